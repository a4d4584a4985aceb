/*
 * Draws one of two screens that read their values from a back-stack entry, choosing the screen by
 * the index fixed at construction. Each screen gets a ConditionalDismissAction, so back either
 * pops the stack or, with nothing to pop, dismisses through onDismiss.
 */
package workout.navigation

import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalnerix.common.entities.api.BasicValue
import common.time.TimeHms
import exercises.ui.ExerciseInfoScreen
import exercises.ui.RestTimeScreen

class ExerciseArgsContent(
    private val navigator: NavHostController,
    private val onDismiss: (Any?) -> Unit,
    private val index: Int
) {
    // Index 0 shows the exercise from its id and title, any other index the rest time
    @Composable
    fun renderContent(it: NavBackStackEntry) {
        // When the arguments or a key are missing, the id and title become empty strings, so the
        // info screen never receives null.
        val args = it.arguments
        if (index == 0) {
            ExerciseInfoScreen(
                args?.let { bundle ->
                    BundleCompat.getParcelable(bundle, "idExercise", BasicValue::class.java)
                }?.value ?: "",
                args?.let { bundle ->
                    BundleCompat.getParcelable(bundle, "titleExercise", BasicValue::class.java)
                }?.value ?: "",
                onBack = ConditionalDismissAction(navigator, onDismiss, 0)
            )
        } else {
            // A missing "restTime" argument falls back to TimeHms(0, 0, 7, 0), so the rest-time
            // screen always gets a value.
            RestTimeScreen(
                args?.let { bundle ->
                    BundleCompat.getParcelable(bundle, "restTime", TimeHms::class.java)
                } ?: TimeHms(0, 0, 7, 0),
                onBack = ConditionalDismissAction(navigator, onDismiss, 1)
            )
        }
    }
}
