package listsdata

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A list screen's rows (ScreenActionHandler kind 26). */
class ListViewModel : ViewModel() {
    val uiState = MutableStateFlow(ListUiState())
}
