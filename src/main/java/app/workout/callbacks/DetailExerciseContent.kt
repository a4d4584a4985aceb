/*
 * Supplies the composable content of DetailExerciseEditableActivity. Any mode other than 0 wraps a
 * nested mode-0 instance in the app theme, and mode 0 reads three flags from the launch intent and
 * shows the editable exercise screen. The screen gets two DetailExerciseResultHandler instances:
 * mode 0 opens series cloning, and mode 1 closes the activity with or without the edited exercise.
 */
package app.workout.callbacks

import androidx.navigation.Navigator
import androidx.compose.runtime.Composer
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import app.compose.d_2
import detail.DetailExerciseEditableScreen
import f2.X_2
import theme.FilterComposables

class DetailExerciseContent(
    private val activity: DetailExerciseEditableActivity,
    private val mode: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            else -> renderContent(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /**
     * p2 holds change flags, checked the same way as in the other content classes: p2 = 6 skips
     * while the composer is skipping, and p2 = 3 does not.
     */
    private fun renderContent(p1: Composer, p2: Int) {
        when (mode) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                // Missing extras fall back to the same defaults as a missing key: create off,
                // action-event on and edit on. A launch from CreateWorkoutContent sets only the
                // create flag, so the other two stay true.
                val isCreateAction =
                    activity.intent.extras?.getBoolean(
                        "IS_CREATE_ACTION_KEY",
                        false
                    ) ?: false

                val isActionEvent =
                    activity.intent.extras?.getBoolean(
                        "IS_ACTION_EVENT_KEY",
                        true
                    ) ?: true

                val isEditAvailable =
                    activity.intent.extras?.getBoolean(
                        "IS_EDIT_AVAILABLE",
                        true
                    ) ?: true

                DetailExerciseEditableScreen(
                    X_2.N0(arrayOf<Navigator<*>>(), p1),
                    isCreateAction,
                    isActionEvent,
                    isEditAvailable,
                    activity.viewModel,
                    DetailExerciseResultHandler(activity, 0),
                    DetailExerciseResultHandler(activity, 1),
                    p1,
                    32776,
                    0
                )
            }
            else -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                FilterComposables.Theme(
                    d_2.c(
                        1518176930,
                        DetailExerciseContent(activity, 0),
                        p1
                    ),
                    p1,
                    6
                )
            }
        }
    }
}
