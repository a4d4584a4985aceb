/*
 * Keeps three StateFlows for the rewards screens (home, redeemable products, last redeem answer),
 * each filled from rewardsApi calls run in viewModelScope. loadHome must run before loadProducts,
 * because the product state takes the member's current points from the home state. Each loader
 * first sets loading on the previous state, then replaces the whole state; a failure other than
 * cancellation leaves a default state with loading off. Redeeming clears the last answer, claims
 * on the server, reloads both states on success and only then publishes whether it worked.
 */
package rewards

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import com.zalnerix.R
import com.zalnerix.common.entities.api.reward.redeemAvailable.RedeemAvailableItemKt
import com.zalnerix.common.entities.api.reward.rewardsSettings.RedeemKt
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import com.zalnerix.common.entities.uimodel.rewards.redeem.GetRedeemAvailableLabelState
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import util.UrlUtils

/**
 * Rewards home: the member's points and requested rewards ([home]), the rewards that can be
 * redeemed ([products]), and redeeming one, which spends its points on the server.
 */
class RewardsViewModel(
    private val context: Context,
    private val rewardsApi: RewardsApi,
    val settingsRepository: SettingsRepository,
) : ViewModel() {
    private val _home = MutableStateFlow(RewardsHomeState())
    val home: StateFlow<RewardsHomeState> = _home.asStateFlow()

    /** The home state under the name the home tab's rewards section reads. */
    val uiState: StateFlow<RewardsHomeState> get() = home

    /**
     * null until the first report, so the first call to onTutorialStateChanged always records the
     * state.
     */
    private var tutorialDone: Boolean? = null

    private val _products = MutableStateFlow(GetRedeemAvailableLabelState())
    val products: StateFlow<GetRedeemAvailableLabelState> = _products.asStateFlow()

    /** null while nothing was redeemed, then whether the last redeem went through. */
    private val _redeemed = MutableStateFlow<Boolean?>(null)
    val redeemed: StateFlow<Boolean?> = _redeemed.asStateFlow()

    /**
     * The base URL from UrlUtils, plus the path resource with args filling its format
     * placeholders.
     */
    private fun url(id: Int, vararg args: Any): String =
        UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(id, *args)

    fun load() = viewModelScope.launch {
        // Runs before loadProducts in the same coroutine, so currentPoints is read from freshly
        // loaded points rather than the previous ones.
        loadHome()
        loadProducts()
    }

    suspend fun loadHome() {
        // The old points and lists stay visible while loading is shown.
        _home.value = _home.value.copy(loading = true)
        _home.value = try {
            val settings = rewardsApi.getRewardsSettings(url(R.string.url_rewards_settings)).await()
            // Points are kept as text; loadProducts parses them back, so 120 is stored as "120"
            // and read again as 120.
            RewardsHomeState(
                loading = false,
                points = settings.points.toString(),
                urlAmbassador = settings.urlAmbassador,
                listRedeem = settings.redeem.map { RedeemKt.toRedeemViewData(it) },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure drops the previous points and lists rather than keeping stale
            // ones.
            RewardsHomeState(loading = false)
        }
    }

    suspend fun loadProducts() {
        _products.value = _products.value.copy(loading = true)
        _products.value = try {
            val available = rewardsApi.getRedeemAvailable(url(R.string.url_rewards_redeem_available)).await()
            // A product is dropped if it is hidden, or if it is flagged to hide at zero units and
            // has 0 units; with the flag and 3 units it stays.
            GetRedeemAvailableLabelState(
                loading = false,
                currentPoints = _home.value.points.toIntOrNull() ?: 0,
                listRedeemAvailable = available.filter { it.isVisible && !(it.mustHiddenWhenZeroUnit && it.amoutOfUnits == 0) }
                    .map { RedeemAvailableItemKt.toRewardRedeemProduct(it) },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GetRedeemAvailableLabelState(loading = false)
        }
    }

    fun redeem(product: RewardRedeemProduct) = viewModelScope.launch { redeemProduct(product) }

    /** Claims the reward; on success the points and requested rewards are read again. */
    suspend fun redeemProduct(product: RewardRedeemProduct) {
        // Reset first, so that a second result equal to the last one still reaches collectors as a
        // new value after null.
        _redeemed.value = null
        val ok = try {
            // Only the response's success status is used; its body is not read.
            rewardsApi.claimReward(url(R.string.url_rewards_claim, product.idRedeem)).await().isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (ok) {
            loadHome()
            loadProducts()
        }
        // Set after both reloads, so the success text appears together with the updated points.
        _redeemed.value = ok
    }

    /** The home tab's rewards section tells the tutorial's state: once it is done, the member's points are loaded. */
    fun onTutorialStateChanged(isTutorialDone: Boolean) {
        // Repeated reports of the same state are ignored, so loadHome runs once per change to
        // true; a change to false only records it.
        if (tutorialDone == isTutorialDone) return
        tutorialDone = isTutorialDone
        if (isTutorialDone) viewModelScope.launch { loadHome() }
    }
}
