package app.profile

import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.CurrentWeightData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ProfileViewModel's load of the profile data: the custom app (its profile customization) and the
 * member's last weighing (a failed request shows the request error), then the state.
 */
class LoadProfileDataCoroutine(viewModel: ProfileViewModel, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        viewModel.settingsRepository.customAppRepository.getCustomApp()
        val result = viewModel.currentWeightRepository.loadCurrentWeight()
        if (result is SuccessResult<*>) {
            viewModel.lastWeightData = result.data as CurrentWeightData?
        } else {
            viewModel.errorRequest = true
        }
        viewModel.publishState()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** ProfileViewModel's Google Fit sync for the member: records her id as synced. */
class SyncFitDataCoroutine(viewModel: ProfileViewModel, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        val repository = viewModel.syncDataFitRepository
        repository.preferences.prefs.edit()
            .putString(repository.preferences.deviceIdKey, repository.idProvider.getIdSocio().toString()).apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
