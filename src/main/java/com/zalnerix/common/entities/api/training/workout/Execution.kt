/*
 * Holds one execution entry as an immutable value made of a color string, an id, a language id and
 * a name.
 */
package com.zalnerix.common.entities.api.training.workout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into a Bundle or Intent.
 */
@Parcelize
data class Execution(
    val color: String,
    val id: Int,
    val idLanguage: Int,
    val name: String
) : Parcelable
