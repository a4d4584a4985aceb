/*
 * Immutable record of one schedule slot: staff id, name and photo, date and time strings, room,
 * credit count, booked flag, and integer action and booking-state codes; only staffPhoto may be
 * null.
 */
package com.zalnerix.common.entities.uimodel.services

data class SlotInTime(
    val action: Int,
    val idScheduleService: String,
    val idStaff: String,
    val staffName: String,
    val staffPhoto: String?,
    val date: String,
    val timeSlot: String,
    val credits: Int,
    val room: String,
    val isBooked: Boolean,
    val bookingState: Int
)
