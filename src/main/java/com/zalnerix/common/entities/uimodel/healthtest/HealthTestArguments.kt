/*
 * Bundles a health test's optional name and description with its required
 * ProfileTabCustomizationType.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthTestArguments(
    val nameTest: String? = null,
    val description: String? = null,
    val typeHealthTest: ProfileTabCustomizationType
) : Parcelable
