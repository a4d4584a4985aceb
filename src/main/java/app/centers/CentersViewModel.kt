package app.centers

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.CentersData
import kotlinx.coroutines.flow.MutableStateFlow

/** The centre picker's lists and choice (ResultActionListener kind 16 stores a pick). */
class CentersViewModel : ViewModel() {
    var allCenters: List<CentersData> = emptyList()
    var visibleCenters: List<CentersData> = emptyList()
    var selectedCenter: CentersData? = null
    val uiState = MutableStateFlow(CentersState())
}
