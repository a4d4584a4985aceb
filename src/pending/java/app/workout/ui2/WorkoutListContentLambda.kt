/*
 * Ignores the changed value it receives and calls WorkoutList with the captured arguments. It
 * passes changedFlags with bit 1 set through updateChangedFlags and passes defaultFlags as they
 * are.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.ui4.WorkoutDetailViewModel
import kotlin.jvm.internal.Lambda
import ui.workoutlist.WorkoutList

/** Restarts WorkoutList with the arguments and flags it was first called with. */
class WorkoutListContentLambda(
    @JvmField val onBackClick: Function0<*>,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val isEditable: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val viewModel: WorkoutDetailViewModel,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // For example, a changedFlags of 6 becomes 7 before updateChangedFlags. The composer is
        // the only thing this call contributes.
        WorkoutList(
            onBackClick, title, subtitle, isEditable, isLoading, viewModel, onItemClick, content,
            composer, updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
