package com.zalnerix.training.trainingsession.fragment

import app.core.repository.SettingsRepository
import com.zalnerix.common.entities.api.TimeZoneData

/** The colours the training screens tint their views with: color (the centre's) and secondaryColor. */
class ScreenTheme(val color: Int, val secondaryColor: Int)

/** The app's colours (SettingsRepository.appColors) as the training screens read them. */
val SettingsRepository.theme: ScreenTheme
    get() = appColors.let { ScreenTheme(it.primaryColor, it.secondaryColor) }

/** The centre's colours as the add-or-replace screens bind them: dimension (the primary colour) and colors (the secondary one). */
class ScreenAppearance(private val repository: SettingsRepository) {
    fun getDimension(): Int = repository.appColors.primaryColor

    fun getColors(): Int = repository.appColors.secondaryColor
}

val SettingsRepository.appearance: ScreenAppearance
    get() = ScreenAppearance(this)

/** The centre's time zone (SettingsRepository.getTimeZone) under the name the training screens read. */
fun SettingsRepository.getTimeZoneData(): TimeZoneData = getTimeZone()
