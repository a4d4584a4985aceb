package forms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The text typed into a search field (ScreenActionHandler kind 4), which the screen's list follows. */
class SearchFormViewModel : ViewModel() {
    val query = MutableStateFlow("")

    fun search(value: String) {
        query.value = value
    }
}
