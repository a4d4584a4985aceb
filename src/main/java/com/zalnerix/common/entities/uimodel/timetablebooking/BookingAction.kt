/*
 * Models one bookable timetable action as a Parcelable data class, whose Parcel reading and
 * writing @Parcelize generates from the constructor properties.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * name, type and idType have no defaults and must always be passed, while duration falls back to 0
 * when omitted.
 */
@Parcelize
data class BookingAction(
    val idService: String? = null,
    val idScheduleService: String? = null,
    var idTask: Int? = null,
    var idMemberGroupTask: Int? = null,
    var idStaffAssignTask: Int? = null,
    var name: String,
    var description: String? = null,
    var type: BookingActionType,
    var urlPhoto: String? = null,
    var room: String? = null,
    var duration: Int = 0,
    var color: String? = null,
    var url: String? = null,
    var staff: String? = null,
    var date: String? = null,
    var idType: Int
) : Parcelable
