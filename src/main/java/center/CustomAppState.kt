package center

import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomization

/**
 * What the centre screen shows: the centre's name, its custom-app section (logo, slogan) and its
 * contact entries; loading until the first refresh has both the settings and the centre's details.
 */
data class CustomAppState(
    val loading: Boolean = true,
    val centerName: String? = null,
    val customization: CenterTabCustomization = CenterTabCustomization(),
    val contacts: List<CenterContactData> = emptyList(),
)
