/*
 * Parcelable holder pairing an optional activity and an optional sport with an integer type and an
 * edition flag; either, both or neither may be set.
 */
package com.zalnerix.common.entities.uimodel.activity

import android.os.Parcelable
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityOrSportDetailsData(
    val activityType: Int = 0,
    val activity: Activity? = null,
    val sport: Sport? = null,
    val isEdition: Boolean = false
) : Parcelable
