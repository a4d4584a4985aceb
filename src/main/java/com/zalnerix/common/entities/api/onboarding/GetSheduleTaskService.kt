/*
 * Holds one scheduled service task with its staff, time, premium flag, rooms and optional id, role
 * and credits.
 */
package com.zalnerix.common.entities.api.onboarding

data class GetSheduleTaskService(
    val idServiceSchedule: String? = null,
    val task: TaskService,
    val role: RoleServices? = null,
    val staff: StaffServices,
    val dateTime: String,
    val amountCredits: Int? = null,
    val isPremiun: Boolean,
    val rooms: List<RoomV2>,
)
