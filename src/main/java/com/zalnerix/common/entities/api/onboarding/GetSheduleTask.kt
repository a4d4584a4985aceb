/*
 * Holds one scheduled task assignment with staff, time, rooms, optional role and credits.
 */
package com.zalnerix.common.entities.api.onboarding

data class GetSheduleTask(
		val idStaffAssignTask: Int,
		val task: Task,
		val role: Role? = null,
		val staff: Staff,
		val dateTime: String,
		val amountCredits: Int? = null,
		val rooms: List<Room>,
)
