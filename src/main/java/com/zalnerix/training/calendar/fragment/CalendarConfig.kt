package com.zalnerix.training.calendar.fragment

import app.calendar.ActivityEditViewModel
import app.calendar.CalendarViewModel
import app.core.repository.SettingsRepository

/** The settings the calendar log screens read: the app's colours. */
class CalendarConfig(val appConfig: CalendarColors)

/** The centre's colours (SettingsRepository.appColors): the main one and the secondary one. */
class CalendarColors(private val settingsRepository: SettingsRepository) {
    fun mainColor(): Int = settingsRepository.appColors.primaryColor

    fun secondaryColor(): Int = settingsRepository.appColors.secondaryColor
}

val ActivityEditViewModel.configRepository: CalendarConfig
    get() = CalendarConfig(CalendarColors(settingsRepository))

val CalendarViewModel.configRepository: CalendarConfig
    get() = CalendarConfig(CalendarColors(settingsRepository))
