package workoutdetailsui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution

/**
 * Arguments of the workout details screen (the form Safe Args gives them). The keys are those that
 * app.workoutdetails.OpenExerciseDetailAction and WorkoutDetailsDirections put: the exercise, its
 * title, the executions to choose from, the series of an earlier session (empty: the screen loads
 * the history), whether the member may edit and whether validating is hidden.
 */
data class WorkoutDetailsFragmentArgs(
    @JvmField val exercise: Exercise,
    @JvmField val title: String = "",
    @JvmField val executions: Array<Execution> = emptyArray(),
    @JvmField val series: Array<HistoricalSession> = emptyArray(),
    @JvmField val editable: Boolean = true,
    @JvmField val hidden: Boolean = false,
    @JvmField val showSummary: Boolean = false,
    @JvmField val fromPR: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().also {
        it.putParcelable("exercise", exercise)
        it.putString("title", title)
        it.putParcelableArray("executions", executions)
        it.putParcelableArray("series", series)
        it.putBoolean("isEditable", editable)
        it.putBoolean("hideValidate", hidden)
        it.putBoolean("showSummary", showSummary)
        it.putBoolean("fromPR", fromPR)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutDetailsFragmentArgs {
            bundle.classLoader = WorkoutDetailsFragmentArgs::class.java.classLoader
            val exercise = BundleCompat.getParcelable(bundle, "exercise", Exercise::class.java)
                ?: throw IllegalArgumentException("Argument \"exercise\" is marked as non-null but was passed a null value.")
            return WorkoutDetailsFragmentArgs(
                exercise = exercise,
                title = bundle.getString("title") ?: "",
                executions = BundleCompat.getParcelableArray(bundle, "executions", Execution::class.java)
                    ?.map { it as Execution }?.toTypedArray() ?: emptyArray(),
                series = BundleCompat.getParcelableArray(bundle, "series", HistoricalSession::class.java)
                    ?.map { it as HistoricalSession }?.toTypedArray() ?: emptyArray(),
                // WorkoutDetailsDirections names the flags editable / hidden
                editable = bundle.getBoolean("isEditable", bundle.getBoolean("editable", true)),
                hidden = bundle.getBoolean("hideValidate", bundle.getBoolean("hidden", false)),
                showSummary = bundle.getBoolean("showSummary", false),
                fromPR = bundle.getBoolean("fromPR", false),
            )
        }
    }
}
