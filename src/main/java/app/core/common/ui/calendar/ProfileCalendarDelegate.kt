package app.core.common.ui.calendar

import app.core.common.entities.Log
import com.zalnerix.common.entities.api.training.Exercise

/** What the profile's calendar tab reports to its host. */
interface ProfileCalendarDelegate {
    fun onLogSelected(log: Log)

    fun onExerciseSelected(exercise: Exercise)

    fun onRegisterLogActivity(id: Long)
}
