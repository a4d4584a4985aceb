/*
 * Runs one home-tab action picked by event: 0 sets a new UI state that shows online booking, 2
 * resets, and any other value refreshes.
 */
package app.home.tabs

import center.HomeTabState
import app.home.viewmodel.HomeTabUiState

internal class ActionLambda(private val viewModel: HomeTabState, private val event: Int) : Function0<Unit> {
    override fun invoke() {

        when (event) {
            0 -> viewModel.uiState.value = (
                HomeTabUiState(
                    showOnlineBooking = true
                )
            )

            1 -> viewModel.refresh()
            2 -> viewModel.reset()
            3 -> viewModel.refresh()
            else -> viewModel.refresh()
        }


    }
}
