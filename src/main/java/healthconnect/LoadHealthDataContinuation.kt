package healthconnect

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the Health Connect screen's state. Without Health Connect on the device the screen is sent
 * to get it; with it, the member is shown as connected. Today's figures would come from the Health
 * Connect client, which no registry serves, so none are read (the state's healthData stays null).
 */
class LoadHealthDataContinuation(
    private val viewModel: HealthConnectHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.healthConnectManager.isAvailable()) {
            // mask 2+4+16+32: only isLoading (false) and isConnected (true) are given
            HealthConnectHomeViewModel.`emitState$default`(viewModel, false, false, false, true, false, null, 54)
        } else {
            // mask 4+8+16+32: only isLoading (false) and navToHealthConnectDownload (true) are given
            HealthConnectHomeViewModel.`emitState$default`(viewModel, false, true, false, false, false, null, 60)
        }
    }
}
