package detailsdata

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A detail screen's title and text (ScreenActionHandler kind 25). */
class DetailViewModel : ViewModel() {
    val title = MutableStateFlow("")
    val text = MutableStateFlow("")
}
