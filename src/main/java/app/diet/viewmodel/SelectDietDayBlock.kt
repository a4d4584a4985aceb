package app.diet.viewmodel

import kotlinx.coroutines.CoroutineScope
import viewmodels.DietViewModel
import kotlin.coroutines.Continuation

/**
 * The diet screen's day tabs: loads the menu of the selected day (yyyy-MM-dd) into the view
 * model; the tapped tab's position is the tab the loaded menu shows (the menu of the day holds both).
 */
class SelectDietDayBlock(
    private val viewModel: DietViewModel,
    private val day: String,
    @Suppress("UNUSED_PARAMETER") reload: Boolean,
    private val selectedPosition: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dietPosition = selectedPosition ?: 0
        viewModel.load(day)
    }
}
