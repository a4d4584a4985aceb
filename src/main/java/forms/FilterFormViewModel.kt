package forms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The text typed into a filter field (ScreenActionHandler kind 5), which the screen's list follows. */
class FilterFormViewModel : ViewModel() {
    val query = MutableStateFlow("")

    fun search(value: String) {
        query.value = value
    }
}
