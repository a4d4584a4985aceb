/*
 * Launches ResetSignUpStateCoroutine on the CheckEmailViewModel's viewModelScope when invoked.
 * Both kind branches launch the same block, so kind has no effect on the outcome.
 */
package app.profile.edit

import androidx.lifecycle.viewModelScope
import app.login.CheckEmailViewModel
import app.login.ResetSignUpStateCoroutine
import kotlinx.coroutines.launch

internal class OwnerInvoker(private val owner: CheckEmailViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                owner.viewModelScope.launch(block = ResetSignUpStateCoroutine(owner, null))
            }
            else -> {
                owner.viewModelScope.launch(block = ResetSignUpStateCoroutine(owner, null))
            }
        }
    }
}
