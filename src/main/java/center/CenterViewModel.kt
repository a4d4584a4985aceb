package center

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.Category
import com.zalnerix.common.entities.api.VirtualClassDbo
import com.zalnerix.common.entities.api.VirtualClassDboItem
import com.zalnerix.common.entities.api.customapp.toCenterTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomization
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import app.core.account.AccountSelectorRepository
import app.core.repository.CentersRepository
import app.core.repository.ContactDetailsRepository
import app.core.repository.DiaryRepository
import app.core.repository.ExternalAppsRepository
import app.core.repository.IntegrationRepository
import app.core.repository.LoginRepository
import app.core.repository.SettingsRepository
import app.core.repository.VirtualClassRepository
import app.result.SuccessResult
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.ContactDetailsCenter
import com.zalnerix.common.entities.api.TypeContact
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CenterViewModel(
    private val settings: SettingsRepository,
    private val centerSelectedRepository: CentersRepository,
    private val integrationRepository: IntegrationRepository,
    private val contactDetailsCenterRepositoryImpl: ContactDetailsRepository,
    private val externalAppsRepository: ExternalAppsRepository,
    private val virtualRepository: VirtualClassRepository,
    private val dietRepository: DiaryRepository,
    private val loginRepository: LoginRepository,
    private val accountSelectorRepository: AccountSelectorRepository,
) : ViewModel() {
    private val _customAppState: MutableStateFlow<CustomAppState> = MutableStateFlow(CustomAppState())
    val customAppState: StateFlow<CustomAppState> = _customAppState.asStateFlow()
    private val _dietState: MutableStateFlow<SerieTextWatcher> = MutableStateFlow(SerieTextWatcher())
    val dietState: StateFlow<SerieTextWatcher> = _dietState.asStateFlow()
    private val settingsReady = AtomicBoolean(false)
    private val centersReady = AtomicBoolean(false)
    private var initialized = false

    private var pendingClasses: List<VirtualClassDboItem> = arrayListOf()
    private var pendingCategories: List<Category> = emptyList()
    private var dietToday: DietTodayData? = null
    private var pendingRefresh = false
    private var refreshing = false
    /**
     * Starts at 2 and grows on every launchIfReady call that passes the readiness check; nothing
     * shown resets it.
     */
    private var pageSize = 2
    private var contactDetails: ContactDetailsCenter? = null

    /** The member's settings, for the click handlers of the centre screen (permissions, colour). */
    val userSession: SettingsRepository get() = settings

    /** The stored settings the centre tab's sections read (public capacity, external booking URLs). */
    val centerRepository: SettingsRepository get() = settings

    /** Where the app's server is (the regional link's base URL). */
    val environment: SettingsRepository get() = settings

    /** The member's selected centre. */
    val center: CentersRepository get() = centerSelectedRepository

    /** A section's target URL made absolute: a relative one is taken under the server's base URL. */
    fun resolveTargetUrl(url: String): String =
        if (url.startsWith("http")) url else settings.getPathDomain() + url

    /**
     * The link of the centre's custom-app section sectionId: (true, its first element's URL), or
     * (false, null) when the section has no link.
     */
    fun getIntegrationUrl(sectionId: String): Pair<Boolean, String?> {
        val url = settings.customAppRepository.customApp?.center?.sections
            ?.firstOrNull { it.id == sectionId }?.elements?.firstOrNull { it.url != null }?.url
        return Pair(url != null, url)
    }

    fun getCenterCustomization(): CenterTabCustomization {
        val ca = settings.customAppRepository.customApp
        // Falls back to a default customization when there is no custom app or center section.
        return ca?.center?.toCenterTabCustomization() ?: CenterTabCustomization()
    }

    /**
     * True on any non-success result, an empty list, or null or empty categories. Otherwise true
     * only if every category has no videos. Only the first entry is inspected.
     */
    suspend fun hasNoCategoryVideos(): Boolean {
        return when (val dbo = virtualRepository.getVirtualClass()) {
            is SuccessResult<VirtualClassDbo> -> {
                if (!dbo.data.isEmpty()) {
                    dbo.data[0].categories?.let { cats ->
                        if (cats.isNotEmpty()) cats.all { it.videos.isEmpty() } else true
                    } ?: true
                } else {
                    true
                }
            }

            else -> true
        }
    }

    /**
     * The centre's diet section: today's diary ("yyyy-MM-dd") into dietState, which the centre tab
     * hands to its diet handler (a server error gives its code: 6004, 6005, 6006).
     */
    suspend fun openDiet() {
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Calendar.getInstance().time)
        dietToday = when (val result = dietRepository.getDiary(today, true)) {
            is SuccessResult -> DietTodayData(dietPosition = result.data.dietPosition, dietDay = result.data.menuDiet)
            is app.result.Failure -> DietTodayData(codeError = (result.error as? com.zalnerix.common.entities.api.ErrorData)?.code)
            else -> null
        }
        _dietState.value = SerieTextWatcher(dietToday)
    }

    /** The centre tab has handed today's diet on: the next tap on the diet section loads it again. */
    fun dietShown() {
        _dietState.value = SerieTextWatcher()
    }

    fun refresh() {
        // Launched in viewModelScope, so the refresh is cancelled when the ViewModel is cleared.
        viewModelScope.launch { refreshCoroutine() }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun launchIfReady() {
        // Nothing happens until both the settings and centers flags are set.
        if (!settingsReady.get() || !centersReady.get()) return
        // With 5 pending classes and 3 categories, this adds 5/2 = 2, then 3, taking pageSize from
        // 2 to 7.
        pageSize += pendingClasses.size / 2
        pageSize += pendingCategories.size
        viewModelScope.launch { launchIfReadyCoroutine(false) }
    }

    /**
     * Loads what the centre screen shows: the custom app (settings) and the centre's contact
     * details; each load marks its part ready, and the state is published once both are.
     */
    private suspend fun refreshCoroutine() {
        if (refreshing) {
            pendingRefresh = true
            return
        }
        refreshing = true
        settings.customAppRepository.getCustomApp()
        settingsReady.set(true)
        when (val details = contactDetailsCenterRepositoryImpl.getContactDetailsCenter()) {
            is SuccessResult<ContactDetailsCenter> -> contactDetails = details.data
            else -> {}
        }
        centersReady.set(true)
        refreshing = false
        launchIfReady()
        if (pendingRefresh) {
            pendingRefresh = false
            refreshCoroutine()
        }
    }

    /** Publishes the centre's name, custom-app section and contact entries. */
    private fun launchIfReadyCoroutine(loading: Boolean) {
        initialized = true
        _customAppState.value = CustomAppState(
            loading = loading,
            centerName = centerSelectedRepository.getCenterName(),
            customization = getCenterCustomization(),
            contacts = contactEntries(),
        )
    }

    /** One entry per contact the centre has: phone, e-mail, map, web, social pages, its other links. */
    private fun contactEntries(): List<CenterContactData> {
        val details = contactDetails ?: return emptyList()
        val entries = arrayListOf(
            CenterContactData(TypeContact.CALL, phoneNumber = details.phone),
            CenterContactData(TypeContact.SEND_EMAIL, email = details.email),
            CenterContactData(
                TypeContact.LOCATION,
                lat = details.geolocation.latitude,
                lng = details.geolocation.longitude,
                name = centerSelectedRepository.getCenterName(),
            ),
            CenterContactData(TypeContact.WEBSITE, urlSite = details.web),
        )
        details.facebook?.let { entries.add(CenterContactData(TypeContact.FACEBOOK, facebook = it)) }
        details.instagram?.let { entries.add(CenterContactData(TypeContact.INSTAGRAM, instagram = it)) }
        details.externalUrls.forEach { entries.add(CenterContactData(TypeContact.EXTERNAL_LINK, name = it.name, urlSite = it.url)) }
        return entries
    }
}
