package app.diet.viewmodel

import kotlinx.coroutines.CoroutineScope
import viewmodels.DietViewModel
import kotlin.coroutines.Continuation

/**
 * The diet screen's day tabs: loads the menu of the selected day (yyyy-MM-dd) into the view
 * model's dietState. The tab position says which tab was tapped; the menu of the day holds both.
 */
class SelectDietDayBlock(
    private val viewModel: DietViewModel,
    private val day: String,
    @Suppress("UNUSED_PARAMETER") reload: Boolean,
    @Suppress("UNUSED_PARAMETER") selectedPosition: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load(day)
    }
}
