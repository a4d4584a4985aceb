/*
 * Wraps a list of Schedule entries so they travel as a single object.
 */
package com.zalnerix.common.entities.api.services

data class ServiceScheduleListDto(val schedules: List<Schedule>)
