package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from JSON by the annotated keys, and the "photo" key lands in urlPhoto. Gson
 * skips Kotlin defaults, so a missing key can leave 0 or null, even in non-null fields.
 */
data class PersonalDataSettings(
    @SerializedName("gender")
    var gender: Int,

    @SerializedName("height")
    var height: Double,

    @SerializedName("age")
    val age: Int,

    @SerializedName("birthdate")
    var birthdate: String,

    @SerializedName("activityLevel")
    var activityLevel: Int = 0,

    @SerializedName("token")
    val token: String,

    @SerializedName("urlQRCode")
    val urlQRCode: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("language")
    val language: Int,

    @SerializedName("photo")
    val urlPhoto: String,

    @SerializedName("urlAvatar")
    val urlAvatar: String? = null,

    @SerializedName("workoutSchedule")
    val workoutSchedule: Int,

    @SerializedName("fitnessGoal")
    val fitnessGoal: Int,

    @SerializedName("signupType")
    val signupType: Int,

    @SerializedName("urlFacialRecognition")
    val urlFacialRecognition: String? = null
)
