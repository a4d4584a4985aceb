/*
 * Gson fills history from the JSON key aaData, alongside two record counts and an untyped echo
 * value.
 */
package com.zalnerix.common.entities.api.healthtest

import com.google.gson.annotations.SerializedName

data class WeightHistory(
    @SerializedName("aaData")
    val history: ArrayList<WeightUnitData>,
    val iTotalDisplayRecords: Int,
    val iTotalRecords: Int,
    val sEcho: Any
)
