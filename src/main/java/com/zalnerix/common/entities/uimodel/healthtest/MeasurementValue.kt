/*
 * Pairs one float perimeter reading with its date, kept as a String.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeasurementValue(
    var perimeterValue: Float,
    var date: String
) : Parcelable
