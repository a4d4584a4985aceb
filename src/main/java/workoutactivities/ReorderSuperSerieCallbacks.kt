package workoutactivities

import android.app.Activity
import android.content.Intent
import androidx.core.os.BundleCompat
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import java.util.function.Consumer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Mode 1: the view model's parameters, the superseries the activity was launched with
 * (SUPER_SERIE_ORDERED). Mode 0: the exercises' new order after a drag; the superseries takes it
 * and goes back to the caller as the activity's result, under the same key.
 */
class ReorderSuperSerieCallbacks(
    private val activity: ReorderableSuperSerieActivity,
    private val mode: Int,
) : () -> ParametersHolder, Consumer<List<WorkoutExerciseItem>> {

    override fun invoke(): ParametersHolder = parametersOf(
        activity.intent.extras?.let { BundleCompat.getParcelable(it, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem::class.java) }
            ?: WorkoutSuperSerieItem()
    )

    override fun accept(exercises: List<WorkoutExerciseItem>) {
        if (mode == 0) {
            val superSerie = activity.viewModel.superserieToReorder
            superSerie.exercises = ArrayList(exercises)
            superSerie.exercises.forEachIndexed { i, exercise -> exercise.order = i }
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("SUPER_SERIE_ORDERED", superSerie))
        }
    }
}
