package app.core.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.ResetDataAccessRepository
import com.zalnerix.R
import kotlinx.coroutines.launch

/**
 * The reset-password screen (ResetPasswordFragment): a well-formed e-mail is sent to the server;
 * resetResult carries the e-mail and whether the server took it.
 */
class ResetPasswordViewModel(private val resetDataAccessRepository: ResetDataAccessRepository) : ViewModel() {
    /** The e-mail field's error text, or null when the e-mail is well formed. */
    val usernameError = MutableLiveData<Int?>()
    val resetResult = MutableLiveData<Pair<String, Boolean>>()
    /** Posted (true) when a request starts; the screen hides its loader on the result. */
    val isLoading = MutableLiveData<Boolean>()

    fun resetPassword(email: String) {
        val address = email.trim()
        if (!Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}").matches(address)) {
            usernameError.value = R.string.error_invalid_email
            return
        }
        usernameError.value = null
        isLoading.value = true
        viewModelScope.launch {
            resetResult.value = Pair(address, resetDataAccessRepository.resetPassword(address))
        }
    }
}
