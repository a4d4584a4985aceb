package staff

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The staff screen's switches, each by its id (written from the shared content lambda's kind 8, which
 * hands a switch's id and new value to StaffUpdateTask in this view model's scope).
 */
class StaffViewModel : ViewModel() {
    @JvmField val mutableSwitches = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val switches: StateFlow<Map<String, Boolean>> = mutableSwitches.asStateFlow()
}
