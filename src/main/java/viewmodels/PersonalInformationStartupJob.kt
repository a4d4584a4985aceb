package viewmodels

import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.settings.ui.addressState
import com.zalnerix.settings.ui.nameState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ui.settings.RegionalConfigViewModel

/**
 * PersonalInformationSettingsFragment's start (the block launched in the view model's scope):
 * loads the member's personal data from the server; the data goes to nameState (the form), a
 * failure's message to addressState (a toast).
 */
class PersonalInformationStartupJob(
    private val viewModel: RegionalConfigViewModel,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load() {
        val result = viewModel.personalDataRepository.getPersonalData()
        if (result is SuccessResult) {
            viewModel.nameState.j(result.data)
        } else {
            viewModel.addressState.j(viewModel.context.getString(R.string.personal_data_error))
        }
    }
}
