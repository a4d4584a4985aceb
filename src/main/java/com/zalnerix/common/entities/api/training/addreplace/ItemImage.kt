package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An image of a training element, by its url. */
@Parcelize
data class ItemImage(
    val url: String? = null
) : Parcelable
