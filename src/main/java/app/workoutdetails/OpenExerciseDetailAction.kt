/*
 * Navigation directions that take one exercise and its context to the exercise details graph. The
 * arguments getter packs each property into a new Bundle under the property's own name, so the
 * destination must read the same keys and types.
 */
package app.workoutdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.training.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution

/** Directions to the exercise details graph (the form Safe Args gives them). */
data class OpenExerciseDetailAction(
    val exercise: Exercise,
    val title: String,
    val executions: Array<Execution>,
    val series: Array<HistoricalSession>,
    val isEditable: Boolean,
    val hideValidate: Boolean,
    val hideEditCompontents: Boolean,
) : NavDirections {

    override val actionId: Int
        get() = R.id.workout_details_nav_graph

    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle
        get() = Bundle().also {
            it.putParcelable("exercise", exercise)
            it.putString("title", title)
            // Stored as Parcelable arrays; the reader gets Parcelable[] back.
            it.putParcelableArray("executions", executions)
            it.putParcelableArray("series", series)
            it.putBoolean("isEditable", isEditable)
            it.putBoolean("hideValidate", hideValidate)
            // The key matches the property's spelling exactly, and the reader must use it letter
            // for letter.
            it.putBoolean("hideEditCompontents", hideEditCompontents)
        }
}
