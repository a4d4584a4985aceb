package sectionlink

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import customapp.CustomAppRepository

/** Loads the link of the centre tab's guest-pass section. */
class SectionLinkViewModel(private val customAppRepository: CustomAppRepository) : ViewModel() {
    /**
     * Fetches the custom app afresh and returns the first link of the centre's guest-pass section;
     * null when the section or its link is missing.
     */
    suspend fun loadLink(): String? {
        customAppRepository.getCustomApp()
        return customAppRepository.customApp?.center
            ?.sections
            ?.firstOrNull { it.type == CenterTabCustomizationType.GUEST_PASS.id }
            ?.elements?.firstOrNull { it.url != null }?.url
    }
}
