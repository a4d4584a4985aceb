/*
 * Draws one of two exercise destinations, an exercise filter or the details of one exercise read
 * from the entry's arguments. Which one an instance draws depends only on which public constructor
 * built it. Both constructors pass the same navigator, filter config and callbacks to the private
 * one. The details branch pops itself off the stack when its argument cannot be read.
 */
package workout.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import core.navigation.actions.NavigationAction
import exercises.callbacks.CallbackAction
import exercises.details.ExerciseDetailsScreen
import exercises.details.navigation.BackNavigationAction
import exercises.filter.HeaderAssistantConfig
import exercises.filter.ui.ExerciseFilterScreen

class ExerciseDetailsContent private constructor(
    private val index: Int,
    private val navigator: NavHostController,
    private val exerciseFilter: HeaderAssistantConfig?,
    private val onExerciseSelected: (ExerciseBankItem) -> Unit,
    private val onBack: () -> Unit
) {
    /**
     * The navigator-first parameter order selects index 1, the details screen.
     */
    constructor(
        navigator: NavHostController,
        exerciseFilter: HeaderAssistantConfig?,
        onExerciseSelected: (ExerciseBankItem) -> Unit,
        onBack: () -> Unit
    ) : this(1, navigator, exerciseFilter, onExerciseSelected, onBack)

    /**
     * The onBack-first order selects index 0, the filter screen, so swapping argument order at a
     * call site changes which screen is shown.
     */
    constructor(
        onBack: () -> Unit,
        exerciseFilter: HeaderAssistantConfig?,
        onExerciseSelected: (ExerciseBankItem) -> Unit,
        navigator: NavHostController
    ) : this(0, navigator, exerciseFilter, onExerciseSelected, onBack)

    // Index 0 shows the exercise filter, any other index the details of the exercise passed in the arguments
    @Composable
    fun renderContent(it: NavBackStackEntry) {
        when (index) {
            0 -> ExerciseFilterScreen(
                onBack,
                exerciseFilter,
                NavigationAction(navigator, 11),
                onExerciseSelected
            )
            else -> {
                val item = it.arguments?.let { args ->
                    BundleCompat.getParcelable(args, "exerciseToDetails", ExerciseBankItem::class.java)
                }
                if (item != null) {
                    val onClose = BackNavigationAction(navigator, onBack, 8)
                    // Keyed on onExerciseSelected, so the same CallbackAction survives
                    // recomposition until that callback changes.
                    val onSelected = remember(onExerciseSelected) { CallbackAction(1, onExerciseSelected) }
                    // The third argument is true only when a filter config was supplied.
                    ExerciseDetailsScreen(
                        onClose,
                        item,
                        exerciseFilter != null,
                        onSelected = onSelected
                    )
                } else {
                    // Keyed on the entry, so the pop runs once when that entry has no readable
                    // exercise, not on every recomposition.
                    LaunchedEffect(it) { navigator.popBackStack() }
                }
            }
        }
    }
}
