/*
 * Turns an index-and-text callback into UpdateFieldWithIndexWorker, launched on the
 * AccountUpdater's viewModelScope, so the call returns without waiting.
 */
package app.profile.edit

import androidx.lifecycle.viewModelScope
import app.login.AccountUpdater
import app.login.UpdateFieldWithIndexWorker
import kotlinx.coroutines.launch

internal class PhoneUpdateReference(private val owner: AccountUpdater) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) {
        owner.viewModelScope.launch(block = UpdateFieldWithIndexWorker(owner, index, value, null))
    }
}
