package centers

import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList

/** The centre search's state: loading, the centres shown and the one chosen. */
data class CentersUiState(
    val isLoading: Boolean = false,
    val centers: CentersDataList = CentersDataList(),
    val selectedCenter: CentersData? = null,
)
