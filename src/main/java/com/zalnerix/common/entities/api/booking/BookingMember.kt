/*
 * Holds a member's booking of a schedule; seat and attendance are untyped Any.
 */
package com.zalnerix.common.entities.api.booking

data class BookingMember(
	val bookedSeat: Any,
	val dateAttended: Any,
	val dateCreation: String,
	val id: Int,
	val idMember: Int,
	val idSchedule: Int,
	val isDeleted: Boolean,
	val origin: Int
)
