/*
 * Holds a tag's id and text; @Parcelize generates the Parcelable code for passing it between
 * Android components.
 */
package com.zalnerix.common.entities.api.workout.tags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagItem(
    val id: String,
    val tag: String
) : Parcelable
