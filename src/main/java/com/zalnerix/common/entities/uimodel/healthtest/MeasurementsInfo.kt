/*
 * Groups the dated MeasurementValue readings for one MuscleGroup under a single unit string.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class MeasurementsInfo(
    var type: MuscleGroup,
    var unit: String,
    var values: ArrayList<MeasurementValue>
) : Parcelable
