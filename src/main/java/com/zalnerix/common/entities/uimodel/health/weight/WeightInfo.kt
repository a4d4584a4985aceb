/*
 * Parcelable record pairing an id, date and hour strings with one WeightData.
 */
package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeightInfo(
    var id: Int,
    var date: String,
    var hour: String,
    var data: WeightData,
) : Parcelable
