package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The activity a timetable slot holds. */
@Parcelize
data class ScheduleActivity(
    val id: Int,
    val name: String,
    val description: String?,
    val duration: Int,
    val urlImage: String?,
    val idGroupActivity: Int = 0
) : Parcelable
