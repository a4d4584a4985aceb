/*
 * Holds a user's profile and app settings, each field bound to a JSON key through Gson's
 * @SerializedName. The primary constructor takes all eighteen values. The secondary one, for Java
 * callers, swaps in defaults for three of them as its bitmask directs and then hands off to the
 * primary, so both paths build the same object.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The property urlPhoto is read from the JSON key "photo", not "urlPhoto". Only gender, height,
 * birthdate and activityLevel are var. For example, a mask of 16 plus 8192 (8208) makes the
 * secondary constructor set activityLevel to 0 and urlAvatar to null, while urlFacialRecognition
 * keeps the value passed in.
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
    var activityLevel: Int,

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
    val urlAvatar: String?,

    @SerializedName("workoutSchedule")
    val workoutSchedule: Int,

    @SerializedName("fitnessGoal")
    val fitnessGoal: Int,

    @SerializedName("signupType")
    val signupType: Int,

    @SerializedName("urlFacialRecognition")
    val urlFacialRecognition: String?
) {
    /**
     * Java callers' form of the constructor with defaults: bit 4 of mask takes activityLevel 0, bits
     * 13 and 17 take a null urlAvatar and urlFacialRecognition.
     */
    constructor(
        gender: Int, height: Double, age: Int, birthdate: String, activityLevel: Int, token: String,
        urlQRCode: String, id: Int, name: String, lastName: String, email: String, language: Int,
        urlPhoto: String, urlAvatar: String?, workoutSchedule: Int, fitnessGoal: Int, signupType: Int,
        urlFacialRecognition: String?, mask: Int, marker: DefaultConstructorMarker?
    ) : this(
        gender, height, age, birthdate, if (mask and (1 shl 4) != 0) 0 else activityLevel, token, urlQRCode, id,
        name, lastName, email, language, urlPhoto, if (mask and (1 shl 13) != 0) null else urlAvatar,
        workoutSchedule, fitnessGoal, signupType, if (mask and (1 shl 17) != 0) null else urlFacialRecognition
    )
}
