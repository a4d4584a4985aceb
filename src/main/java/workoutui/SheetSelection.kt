package workoutui

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

/** The workout item the see-workout screen's sheet was opened for and its position in the list (none while closed). */
data class SheetSelection(val item: WorkoutItem? = null, val position: Int? = null)
