package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodels.DietViewModel

/**
 * The change-intake action of a diet row's icon button, launched in the view model's scope: the
 * intake at position of the diet on the selected tab (the first tab shows the workout-day diet, the
 * second the rest-day diet) is changed, and the view model reloads the day. Nothing happens while
 * no menu is shown.
 */
class IntakeSelectionJob(
    private val viewModel: DietViewModel,
    private val position: Int,
    private val firstTab: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val menu = viewModel.menu ?: return
        val diet = if (firstTab) menu.workoutDiet else menu.restDiet
        viewModel.changeIntake(diet.intakes[position].idIntake)
    }
}
