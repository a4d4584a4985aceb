package app.workout.ui4

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** The exercise of a workout shown on its own screen, the first destination of the exercise navigation graph. */
class ExerciseDetailState(@JvmField val exercise: WorkoutExerciseItem) : ViewModel()
