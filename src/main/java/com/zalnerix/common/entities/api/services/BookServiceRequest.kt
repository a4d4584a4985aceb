/*
 * Carries one booking request; idScheduleService defaults to null when it is left out.
 */
package com.zalnerix.common.entities.api.services

data class BookServiceRequest(
	val action:Int,
	val idStaff:String,
	val dateTime:String,
	val idScheduleService:String? = null,
	val forceBuyWithCredits:Boolean
)
