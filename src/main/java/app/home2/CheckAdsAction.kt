package app.home2

import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine loadInitialData launches once: fetches the centre's ad. An ad is shown (the state's
 * adsData) and the dialog chain waits for the next loadInitialData; with no ad, or a failed fetch,
 * the chain starts at once (checkFacialRecognition).
 */
class CheckAdsAction(
    private val viewModel: PollExperienceHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val result = viewModel.adsRepository.loadAds()
        if (result is SuccessResult) {
            viewModel.uiState.value = TabDiaryState(false, result.data, false, false, false, null, viewModel.buildHomeCustomization(), 0)
        } else {
            viewModel.checkFacialRecognition()
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
