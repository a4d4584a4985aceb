/*
 * Wraps a nullable image URL, and @Parcelize generates its Parcelable implementation.
 */
package com.zalnerix.common.entities.api.workout.programs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val url: String?
) : Parcelable
