package app.workout.ui3

import app.core.repository.SettingsRepository
import java.time.LocalDate

/** Today as the program screen marks it (ProgramContent's currentDate). */
class CurrentDate(val date: LocalDate)

/** Today in the member's time zone from the settings. */
fun SettingsRepository.getCurrentDate(): CurrentDate = CurrentDate(LocalDate.now(getTimeZone().getTimeZoneByIana().toZoneId()))
