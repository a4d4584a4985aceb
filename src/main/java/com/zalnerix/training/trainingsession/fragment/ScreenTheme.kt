@file:Suppress("UNUSED_PARAMETER")

package com.zalnerix.training.trainingsession.fragment

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.core.repository.SettingsRepository
import com.zalnerix.common.entities.api.customapp.CustomAppDto
import customapp.CustomAppRepository
import com.zalnerix.common.entities.api.TimeZoneData

/**
 * The colours the training screens tint their views with: color (the centre's) and secondaryColor; the
 * shared content lambda reads them as Compose colours (primaryColor / secondaryColor with the composer in
 * hand) and the custom app's configuration (customApp) through the same SettingsRepository.theme.
 */
class ScreenTheme(val color: Int, val secondaryColor: Int, private val customApps: CustomAppRepository) {
    val customApp: CustomAppDto? get() = customApps.customApp

    fun primaryColor(composer: Composer): Long = Color(color).value.toLong()

    /** The centre's colour as an ARGB int (the CUSTOM_COLOR extra of the web view). */
    fun primaryColor(): Int = color

    fun secondaryColor(composer: Composer): Long = Color(secondaryColor).value.toLong()
}

/** The centre's colours as the add-or-replace screens bind them: dimension (the primary colour) and colors (the secondary one). */
class ScreenAppearance(private val repository: SettingsRepository) {
    fun getDimension(): Int = repository.appColors.primaryColor

    fun getColors(): Int = repository.appColors.secondaryColor
}

val SettingsRepository.appearance: ScreenAppearance
    get() = ScreenAppearance(this)

/** The centre's time zone (SettingsRepository.getTimeZone) under the name the training screens read. */
fun SettingsRepository.getTimeZoneData(): TimeZoneData = getTimeZone()
