/*
 * Acts as a composable lambda that renders a navigation back-stack entry by kind. Kind 0 passes
 * onDone, onNavigate and a NavigationAction over navState to com.bumptech.glide.d_2.a. Kinds 1 and
 * 3 read an "exercise" WorkoutExerciseItem from the entry's arguments, map it to an ExerciseState
 * and pass it to c0_2.R. Kind 2 reads "workoutTemplateData" and passes its fields to
 * TemplateScreens.workoutTemplateScreen. Every branch wraps navState, and onDone where used, in
 * newly built callback or handler objects with branch-specific codes, and passes onNavigate
 * through unchanged.
 */
package app.workout

import Df.c0_2
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.NavigationCallback
import app.handlers.NavigationHandler
import app.navigation.NavigationAction
import app.templates.TemplateScreens
import app.workout.ui2.WorkoutTemplateData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import workout.navigation.ExerciseState
import workout.navigation.ExerciseStateMapper

class WorkoutNavigationContent(
    private val onNavigate: (String) -> Unit,
    private val navState: NavHostController,
    private val onDone: () -> Unit,
    private val kind: Int,
) : (NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Takes onDone first and fixes kind at 0, so an instance built this way always renders the
     * first branch.
     */
    constructor(
        onDone: () -> Unit,
        onNavigate: (String) -> Unit,
        navState: NavHostController,
    ) : this(onNavigate, navState, onDone, 0)

    fun renderContent(entry: NavBackStackEntry, composer: Composer) {
        when (kind) {
            0 -> {
                val action = NavigationAction(navState, 12)
                com.bumptech.glide.d_2.a(onDone, onNavigate, action, null, composer, 0, 8)
            }

            1 -> {
                val bundle: Bundle? = entry.arguments
                var item: WorkoutExerciseItem? = null
                val state: ExerciseState
                // A null arguments bundle or no "exercise" entry leaves item null. The default
                // ExerciseState is then used instead of failing.
                if (bundle != null) {
                    item = BundleCompat.getParcelable(
                        bundle,
                        "exercise",
                        WorkoutExerciseItem::class.java
                    )
                }
                state = if (item != null) ExerciseStateMapper.map(item) else ExerciseState()
                // Kinds 1 and 3 differ only in the codes given to NavigationCallback (15 vs 20)
                // and NavigationHandler (9 vs 12).
                c0_2.R(
                    NavigationCallback(navState, onDone, 15),
                    NavigationHandler(navState, 9),
                    "",
                    state,
                    null,
                    onNavigate,
                    composer,
                    4480,
                    16,
                )
            }

            2 -> {
                val bundle: Bundle? = entry.arguments
                val data: WorkoutTemplateData? = if (bundle != null) {
                    BundleCompat.getParcelable(
                        bundle,
                        "workoutTemplateData",
                        WorkoutTemplateData::class.java
                    )
                } else {
                    null
                }
                val callback = NavigationCallback(navState, onDone, 17)
                // Each field falls back on its own when data is null: title to an empty string,
                // enabled and checked to false, and subtitle to null.
                val title = data?.title ?: ""
                val subtitle = data?.subtitle
                val enabled = data?.enabled ?: false
                val checked = data?.checked ?: false
                val handler = NavigationHandler(navState, 10)
                TemplateScreens.workoutTemplateScreen(
                    callback,
                    title,
                    subtitle,
                    enabled,
                    checked,
                    null,
                    onNavigate,
                    handler,
                    composer,
                    0,
                    32,
                )
            }

            else -> {
                // Every kind other than 0, 1 and 2, negatives included, repeats kind 1's parsing
                // here.
                val bundle: Bundle? = entry.arguments
                var item: WorkoutExerciseItem? = null
                val state: ExerciseState
                if (bundle != null) {
                    item = BundleCompat.getParcelable(
                        bundle,
                        "exercise",
                        WorkoutExerciseItem::class.java
                    )
                }
                state = if (item != null) ExerciseStateMapper.map(item) else ExerciseState()
                c0_2.R(
                    NavigationCallback(navState, onDone, 20),
                    NavigationHandler(navState, 12),
                    "",
                    state,
                    null,
                    onNavigate,
                    composer,
                    4480,
                    16,
                )
            }
        }
    }

    /**
     * flags is ignored, so this content has no skip path and renders on every call.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, flags: Int) {
        renderContent(entry, composer)
    }
}
