package app.trainingsession.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution

/**
 * Directions from the exercise history to the series of one earlier session (the form Safe Args
 * gives them); exercise to hideValidate use the keys WorkoutDetailsFragmentArgs reads.
 */
data class SessionSeriesParams(
    val exercise: Exercise,
    val title: String,
    val executions: Array<Execution>,
    val series: Array<HistoricalSession>,
    val isEditable: Boolean,
    val hideValidate: Boolean,
    val showHistory: Boolean,
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_session_series

    override val arguments: Bundle
        get() = Bundle().also {
            it.putParcelable("exercise", exercise)
            it.putString("title", title)
            it.putParcelableArray("executions", executions)
            it.putParcelableArray("series", series)
            it.putBoolean("isEditable", isEditable)
            it.putBoolean("hideValidate", hideValidate)
            it.putBoolean("showHistory", showHistory)
        }
}
