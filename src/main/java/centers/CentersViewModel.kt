package centers

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.repository.CentersRepository
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The centre search: the saved centres (repository.centersPreference) filtered by the text typed
 * (ScreenActionHandler kind 11), the centre chosen, and the state shown.
 */
class CentersViewModel(val context: Context, val repository: CentersRepository) : ViewModel() {
    val uiState = MutableStateFlow(CentersUiState())
    var filteredCenters = CentersDataList()
    var selectedCenter: CentersData? = null
}
