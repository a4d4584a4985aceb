package app.centers

import com.zalnerix.common.entities.api.CentersData

/** The centres the member can pick from, those the search shows, and the picked one. */
data class CentersState(
    val allCenters: List<CentersData> = emptyList(),
    val visibleCenters: List<CentersData> = emptyList(),
    val selectedCenter: CentersData? = null,
)
