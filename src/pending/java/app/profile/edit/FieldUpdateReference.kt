/*
 * Adapts a one-argument UI callback into a coroutine launched on a view model's viewModelScope.
 * The integer kind picks both the view model type the owner is cast to and the update block that
 * runs. invoke sends kind 6 down a numeric path and passes every other kind's value to
 * dispatchUpdate as a String. Each launch returns at once, and the block runs later in that scope,
 * so the caller never waits for the update.
 */
package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.AccountUpdater
import app.login.CheckEmailViewModel
import app.login.ForgottenPasswordViewModel
import app.login.ProfileFormViewModel
import app.login.UpdateAccountEmailWorker
import app.login.UpdateAllValuesWorker
import app.login.UpdateForgottenEmailCoroutine
import app.login.UpdateLastNameWorker
import app.login.UpdateNameWorker
import app.login.UpdatePasswordWorker
import app.login.UpdatePhoneWorker
import app.login.UpdateRepeatPasswordWorker
import app.login.UpdateSexWorker
import app.login.UpdateSignUpEmailCoroutine
import kotlinx.coroutines.launch

internal class FieldUpdateReference(
    private val kind: Int,
    private val owner: ViewModel,
) : (Any?) -> Unit {
    /**
     * The value's runtime type must match the kind. Kind 6 needs a Number, so 2.0 becomes 2
     * through toInt. Every other kind needs a String, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        if (kind == 6) {
            val sex = (value as Number).toInt()
            val vm = owner as ProfileFormViewModel
            vm.viewModelScope.launch(block = UpdateSexWorker(vm, sex, null))
        } else {
            dispatchUpdate(value as String)
        }
    }

    /**
     * Kind 0 needs a CheckEmailViewModel owner, kind 1 a ForgottenPasswordViewModel, and kinds 2
     * to 8 a ProfileFormViewModel. An owner of the wrong type makes the cast throw.
     */
    private fun dispatchUpdate(value: String) {
        when (kind) {
            0 -> {
                val vm = owner as CheckEmailViewModel
                vm.viewModelScope.launch(block = UpdateSignUpEmailCoroutine(vm, value, null))
            }

            1 -> {
                val vm = owner as ForgottenPasswordViewModel
                vm.viewModelScope.launch(block = UpdateForgottenEmailCoroutine(vm, value, null))
            }

            2 -> {
                val vm = owner as ProfileFormViewModel
                vm.viewModelScope.launch(block = UpdatePasswordWorker(vm, value, null))
            }

            3 -> {
                val vm = owner as ProfileFormViewModel
                vm.viewModelScope.launch(block = UpdateRepeatPasswordWorker(vm, value, null))
            }

            4 -> {
                val vm = owner as ProfileFormViewModel
                vm.viewModelScope.launch(block = UpdateNameWorker(vm, value, null))
            }

            5 -> {
                val vm = owner as ProfileFormViewModel
                vm.viewModelScope.launch(block = UpdateLastNameWorker(vm, value, null))
            }

            // kind 6 (updateSex) takes an Int and is handled in invoke
            7 -> {
                val vm = owner as ProfileFormViewModel
                vm.viewModelScope.launch(block = UpdatePhoneWorker(vm, value, null))
            }

            8 -> {
                val vm = owner as ProfileFormViewModel
                vm.viewModelScope.launch(block = UpdateAccountEmailWorker(vm, value, null))
            }

            else -> {
                // Every kind outside 0 to 8, such as 9 or -1, lands here and needs an
                // AccountUpdater owner. Kind 6 never arrives here because invoke handles it first.
                val vm = owner as AccountUpdater
                vm.viewModelScope.launch(block = UpdateAllValuesWorker(vm, value, null))
            }
        }
    }
}
