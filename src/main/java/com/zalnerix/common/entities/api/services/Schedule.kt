/*
 * Bundles a staff member, duration, rooms and booking fields for one schedule entry; rooms
 * defaults to an empty list, and bookingState is a raw Int that ServiceBookingState.getType maps.
 */
package com.zalnerix.common.entities.api.services

data class Schedule(
	val staff:Staff,
	val duration:Int,
	val rooms:List<Room> = emptyList(),
	val idService:String,
	val idScheduleService:String?,
	val isBookForMe:Boolean,
	val initialTime:String,
	val endTime:String,
	val action:Int,
	val url:String?,
	val isPremiun:Boolean,
	val amountCredits:Int?,
	val bookingState: Int
)
