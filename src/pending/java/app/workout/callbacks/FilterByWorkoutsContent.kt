/*
 * Supplies the composable content of FilterByWorkoutsActivity. Any mode other than 0 wraps a
 * nested mode-0 instance in the app theme. Mode 0 hands the view model's current value and two
 * callbacks bound to the activity to X_2.s, together with the composer.
 */
package app.workout.callbacks

import androidx.compose.runtime.Composer
import app.tasks.ui.MultiActionCallback
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import app.compose.d_2
import f2.X_2
import signup.GetContactDetailsContinuation
import theme.FilterComposables

class FilterByWorkoutsContent(
    private val activity: FilterByWorkoutsActivity,
    private val mode: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            else -> renderContent(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /**
     * The group is skipped only when p2 masked with 0xb equals 2 and the composer is skipping, for
     * example p2 = 2, but not p2 = 3.
     */
    private fun renderContent(p1: Composer, p2: Int) {
        when (mode) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                // viewModel.value is read again on each composition, and the two callback objects
                // are new instances each time.
                X_2.s(
                    activity.viewModel.value,
                    GetContactDetailsContinuation(29, activity),
                    MultiActionCallback(22, activity),
                    p1, 8
                )
            }
            else -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                FilterComposables.Theme(
                    d_2.c(
                        -1738054926,
                        FilterByWorkoutsContent(activity, 0),
                        p1
                    ),
                    p1,
                    6
                )
            }
        }
    }
}
