/*
 * Names the integer booking-state ids 1 through 4.
 */
package com.zalnerix.common.entities.api.services

enum class ServiceBookingState(val id:Int) {
	CAN_BOOK(1),
	BOOKED(2),
	CAN_BOOK_SOON(3),
	BOOK_ENDED(4)
	;

	companion object {
		/**
		 * Unknown ids, such as 5, return null.
		 */
		fun getType(typeId:Int) = entries.firstOrNull { it.id == typeId }
	}
}
