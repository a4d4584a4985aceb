/*
 * Bundles diet screen state into a Parcelable whose writer and reader the Parcelize plugin
 * generates.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DietViewData(
    val menuDiet: MenuDietDay? = null,
    val dietPosition: Int = 0,
    val requestLOPD: Boolean = false,
    val generateDiet: Boolean = false
) : Parcelable
