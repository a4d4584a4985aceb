/*
 * Pairs a date-time string with member group task, staff and task ids.
 */
package com.zalnerix.common.entities.api.onboarding

data class SheduleTaskMember(
    val dateTime: String,
    val idMemberGroupTask: Int,
    val idStaff: Int,
    val idTask: Int
)
