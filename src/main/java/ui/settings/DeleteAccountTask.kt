package ui.settings

import android.view.View
import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment
import kotlinx.coroutines.launch

/**
 * The delete-account screen's confirm (its question's first button, CloseActionRunnable kind 8):
 * shows the loading frame and deletes the member's account (DeleteAccountRepository.load, off the main thread); the outcome (true/false) goes to
 * deleteAccountEvent, whose observer (FragmentResultObserver mode 1) signs off and leaves, or shows
 * the error screen.
 */
object DeleteAccountTask {
    @JvmStatic
    fun confirm(fragment: DeleteAccountSettingsFragment) {
        fragment.binding.frame.visibility = View.VISIBLE
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            val result = viewModel.deleteAccountRepository.load()
            viewModel.deleteAccountEvent.j(result is SuccessResult<*>)
        }
    }
}
