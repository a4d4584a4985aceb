/*
 * @file:JvmName fixes the Java class name of these functions; each one passes its receiver and
 * arguments unchanged, so the label text comes wholly from WeightDataAdvanceKt.
 */
@file:JvmName("WeightDataAdvanceLabels")

package com.zalnerix.common.entities.uimodel.health.weight

import android.content.Context
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

/** WeightDataAdvanceKt's labels in the extension form that the Kotlin callers import. */
fun Float.getGreaseLabel(context: Context, regionalConfiguration: RegionalConfigurationDataSettings): String =
    WeightDataAdvanceKt.getGreaseLabel(this, context, regionalConfiguration)

/**
 * Same delegation as getGreaseLabel, for the muscle label.
 */
fun Float.getMuscleLabel(context: Context, regionalConfiguration: RegionalConfigurationDataSettings): String =
    WeightDataAdvanceKt.getMuscleLabel(this, context, regionalConfiguration)
