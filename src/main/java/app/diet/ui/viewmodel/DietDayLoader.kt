package app.diet.ui.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodels.DietViewModel

/**
 * Launched in the view model's scope once an intake change is confirmed (the menu state's true):
 * the intake idIntake of day (yyyy-MM-dd) is changed on the server and the view model reloads that
 * day, so the list shows the new intake on the selected tab.
 */
class DietDayLoader(
    private val viewModel: DietViewModel,
    private val idIntake: Int,
    private val day: String,
    @Suppress("UNUSED_PARAMETER") selectedTab: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.day = day
        viewModel.changeIntake(idIntake)
    }
}
