/*
 * Describes one video from the API, where only idVideo, image and type lack default values.
 */
package com.zalnerix.common.entities.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so a Video can be placed in a Bundle or
 * Intent.
 */
@Parcelize
data class Video(
    val idVideo: Int,
    val description: String? = null,
    val idVideoUrl: String? = null,
    val image: Image,
    val imageSecondary: Image? = null,
    val isFree: Boolean = true,
    val title: String? = null,
    val type: Int,
    val url: String? = null,
    val isValidated: Boolean = false
) : Parcelable
