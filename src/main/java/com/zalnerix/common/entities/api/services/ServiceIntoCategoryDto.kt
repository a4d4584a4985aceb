/*
 * Holds one service shown inside a category, with its premium flag, credit cost and availability,
 * as a Parcelable that can be passed between Android components.
 */
package com.zalnerix.common.entities.api.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceIntoCategoryDto(
    val id: String,
    val name: String,
    val description: String,
    val color: String,
    val urlImage: String? = "https://cdn.example/tasks/no-photo.jpg",
    val isPremium: Boolean,
    val amountCredits: Int,
    val isAvailableInMyFee: Boolean
) : Parcelable
