package com.zalnerix.training.trainingsession.fragment

import app.core.repository.SettingsRepository

/** The colours the training screens tint their views with: color (the centre's) and secondaryColor. */
class ScreenTheme(val color: Int, val secondaryColor: Int)

/** The app's colours (SettingsRepository.appColors) as the training screens read them. */
val SettingsRepository.theme: ScreenTheme
    get() = appColors.let { ScreenTheme(it.primaryColor, it.secondaryColor) }
