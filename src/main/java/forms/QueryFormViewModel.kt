package forms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The text typed into a query field (ScreenActionHandler kind 6), which the screen's list follows. */
class QueryFormViewModel : ViewModel() {
    val query = MutableStateFlow("")

    fun search(value: String) {
        query.value = value
    }
}
