/*
 * Holds an action code and a required idScheduleService, neither with defaults.
 */
package com.zalnerix.common.entities.api.services

data class CancelBookedRequest(
	val action: Int,
	val idScheduleService: String
)
