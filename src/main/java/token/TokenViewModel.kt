package token

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Receives the push token that Firebase refreshed.
 */
class TokenViewModel : ViewModel() {
    @JvmField
    val token = MutableLiveData<String>()
}
