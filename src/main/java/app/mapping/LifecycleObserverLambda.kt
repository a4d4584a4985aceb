/*
 * Handles two kinds of events for ProfileViewModel, chosen by eventType. Code 0 treats the
 * argument as a Lifecycle.Event and reloads fit data on ON_RESUME. Any other code treats the
 * argument as an ActivityResult and reloads only after a successful Health Connect sync.
 */
package app.mapping

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import app.profile.ProfileViewModel

class LifecycleObserverLambda(
    private val viewModel: ProfileViewModel,
    private val eventType: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (eventType) {
            0 -> {
                val event = p1 as Lifecycle.Event
                when (event) {
                    Lifecycle.Event.ON_RESUME -> viewModel.loadFitData()
                    else -> {} // No requerimos implementación
                }
            }

            else -> {
                val result = p1 as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // A missing IS_HEALTH_CONNECT_SYNC extra reads as false, so a plain RESULT_OK
                    // with no such extra, or with no intent at all, does not reload.
                    if (intent != null && intent.getBooleanExtra("IS_HEALTH_CONNECT_SYNC", false)) {
                        viewModel.loadFitData()
                    }
                }
            }
        }
    }
}
