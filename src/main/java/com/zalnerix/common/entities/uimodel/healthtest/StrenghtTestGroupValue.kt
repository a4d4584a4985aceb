/*
 * Groups a named list of StrenghtTestValue entries with one TableData, as a Parcelable.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class StrenghtTestGroupValue(
    var name: String,
    var info: TableData,
    var values: ArrayList<StrenghtTestValue>
) : Parcelable
