/*
 * Runs registration on the IO dispatcher: it fetches a session, submits the device identity only
 * if that fetch is a SuccessResult, and then reports to the callback.
 */
package app.identity

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegistrationFlow(private val callback: (Boolean) -> Unit, private val owner: ChatModule) {

    /**
     * The callback receives only the fetch outcome, because also returns the fetch result; the
     * result of the submission is dropped, and the callback runs on the caller's context.
     */
    suspend fun run() =
            withContext((Dispatchers.IO)) { SessionFetcher(owner).fetch() }
                    .also { if (it is SuccessResult) withContext((Dispatchers.IO)) { DeviceIdentitySubmitter(owner).submit() } }
                    .let { callback(it is SuccessResult) }
}
