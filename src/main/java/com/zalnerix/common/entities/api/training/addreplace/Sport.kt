/*
 * Sport record made Parcelable through @Parcelize, so it can travel between Android components.
 */
package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sport(
    val id: Int ,
    val image: ItemImage,
    val name: String
) : Parcelable
