/*
 * Gson-mapped parameters with nullable ids, observation text, a completion timestamp, duration and
 * distance, each defaulted when omitted.
 */
package com.zalnerix.common.entities.api.training.calendar

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The dateCompleted default is evaluated on each construction, so every instance is stamped with
 * the moment it was created.
 */
data class ParamsRegisterNewActivityOrSport(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("idExercise")
    val idExercise: Int? = null,
    @SerializedName("idActivity")
    val idActivity: Int? = null,
    @SerializedName("idSport")
    val idSport: Int? = null,
    @SerializedName("observation")
    val observation: String = "",
    @SerializedName("dateCompleted")
    val dateCompleted: String = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.US
    ).apply {
        /**
         * The pattern prints a literal Z, so the zone must be UTC: at UTC+2, 10:00 local is
         * written as 08:00Z rather than a mislabeled 10:00Z.
         */
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Calendar.getInstance().time),
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("distance")
    val distance: Int = 0,

    )
