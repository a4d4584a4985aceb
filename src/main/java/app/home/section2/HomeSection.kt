/*
 * Renders one home tab section as a weight card whose click either navigates at once or opens an
 * options sheet. SectionContent derives two scale permissions from the view model's settings
 * repository and keeps only the HomeButton elements those permissions allow. It hands that
 * filtered list to HomeSectionClickHandler, and its non-emptiness becomes WeightCard's enabled
 * flag. WeightCard picks one of two call shapes by whether a positive weight exists.
 * dispatchAction is the one action-to-navigation mapping that both click handlers share.
 */
package app.home.section2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callbacks.SwitchLambda
import app.ui3.OnLifecycleEvent
import binding.CheckedBindingAdapters
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import org.koin.androidx.compose.getViewModel
import utils.CurveUtilsKt
import weight.CurrentWeightViewModel

@Composable
fun SectionContent(
    section: HomeTabSection,
    primaryId: Long,
    secondaryId: Long,
    navToManualRegistry: () -> Unit,
    navToBasculeRegistry: () -> Unit,
    navToWeigingHistory: () -> Unit,
    showModalSheetContent: Function1<Any?, Unit>,
    viewModel: CurrentWeightViewModel = getViewModel()
) {
    val settings = viewModel.settingsRepository
    val state = viewModel.state.collectAsState()

    // Requires both the member permission and the center permission, so either one being false
    // hides balance buttons.
    val basculeEnabled = settings.getMemberPermission().isActiveScale &&
        settings.getCenterSettingAndPermission().centerPermission.isActiveBtScale

    val manualEnabled = settings.getMemberPermission().isActiveScale &&
        settings.getCenterSettingAndPermission().centerPermission.isActiveScaleManual

    val allButtons = section.elements.filterIsInstance<HomeSectionElements.HomeButton>()

    // History buttons stay regardless of permissions, and any action other than the three listed,
    // including null, is dropped. For example, with member isActiveScale false only history
    // buttons remain.
    val visibleButtons = allButtons.filter {
        (it.action == HomeActions.BODY_COMPOSITION_BALANCE && basculeEnabled) ||
            (it.action == HomeActions.BODY_COMPOSITION_MANUAL && manualEnabled) ||
            (it.action == HomeActions.BODY_COMPOSITION_HISTORY)
    }

    // Reading state.value from collectAsState makes the section recompose whenever the view
    // model's state changes.
    if (state.value.loading) {
        CheckedBindingAdapters.LoadingIndicator(null, primaryId)
    } else {
        val name = section.name ?: ""
        // Missing weight data becomes 0.0, which WeightCard treats the same as having no weight.
        val weight = state.value.currentWeightData?.weight ?: 0.0
        val config = settings.getRegionalConfiguration()
        val click = HomeSectionClickHandler(
            primaryId, secondaryId, section, visibleButtons,
            navToBasculeRegistry, navToManualRegistry, navToWeigingHistory,
            showModalSheetContent
        )
        // The card is disabled when no button survived the filter.
        WeightCard(name, weight, config, click, visibleButtons.isNotEmpty())
    }
    OnLifecycleEvent(SwitchLambda(19, viewModel))
}

@Composable
fun WeightCard(
    name: String,
    weight: Double,
    config: RegionalConfigurationDataSettings,
    onClick: () -> Unit,
    enabled: Boolean
) {
    Column {
        val mod = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)
        val icon = painterResource(R.drawable.ic_activity)
        val pair = Pair(102, 109)

        // A zero or negative weight takes the second branch, which passes no weight value or unit.
        if (weight > 0.0) {
            val showMoreText = stringResource(R.string.cont_det_show_more)
            val weightText = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(1, weight))
            val unitText = config.kilogramsText + "."
            com.bumptech.glide.S(mod, name, showMoreText, weightText, unitText, null, icon, pair, true, false, enabled, onClick)
        } else {
            // A disabled card gets an empty detail text.
            val detailText: String = if (enabled) stringResource(R.string.calc_more_detail) else ""
            com.bumptech.glide.S(mod, name, null, null, null, detailText, icon, pair, true, false, enabled, onClick)
        }
    }
}

/**
 * Null or unlisted actions do nothing.
 */
fun dispatchAction(
    actions: HomeActions?,
    navBalance: () -> Unit,
    navManual: () -> Unit,
    navHistory: () -> Unit
) {
    when (actions) {
        HomeActions.BODY_COMPOSITION_BALANCE -> navBalance.invoke()
        HomeActions.BODY_COMPOSITION_MANUAL -> navManual.invoke()
        HomeActions.BODY_COMPOSITION_HISTORY -> navHistory.invoke()
        else -> {}
    }
}
