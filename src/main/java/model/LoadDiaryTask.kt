package model

import app.home.viewmodel.MainViewModel
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The diary's load (on resume and on pull-to-refresh): the member's settings are loaded again, since
 * they decide which cards the diary shows, and whether that worked goes to the view model's events,
 * whose observer in the diary goes on to build the cards.
 */
class LoadDiaryTask(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.settingsRepository.loadSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
        viewModel.events.j(result is SuccessResult)
    }
}
