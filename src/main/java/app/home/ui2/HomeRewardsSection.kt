/*
 * Draws the rewards block of the home tab. rewardsSection reads the view model's RewardsHomeState
 * and the stored rewards settings, keeps only the section buttons allowed by the tutorial and
 * ambassador flags, and hands the result to rewardsContent. rewardsContent shows a loading
 * placeholder, a highlighted points card or a thumbnail. After each composition the tutorial flag
 * is reported back to the view model. handleHomeAction maps a button's action to the matching
 * callback.
 */
package app.home.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.repository.SettingsRepository
import app.identity.ResultActionListener
import app.ui3.ActionCallback
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import image.ImageSize
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

@Composable
fun rewardsSection(
    clickShowRewards: () -> Unit,
    clickGoToRewards: () -> Unit,
    showModalSheetContent: (Any?) -> Unit,
    clickGoToRewardsRequested: (String?) -> Unit,
    viewModel: ResultActionListener = koinViewModel(),
    section: HomeTabSection,
    memberId: Long,
    centerId: Long
) {
    // Collecting the state flow makes the section recompose whenever the view model publishes a
    // new RewardsHomeState.
    val state: RewardsHomeState by viewModel.uiState.collectAsState()

    val settingsRepository: SettingsRepository = viewModel.settingsRepository

    // Settings are read synchronously on every recomposition, not observed, so a change appears
    // only when something else triggers recomposition.
    val rewardSettings = settingsRepository.getRewardsSetting()
    // The tutorial counts as done when it was completed or when it is not active at all.
    val isTutorialDone = rewardSettings.isTutorialDone || !rewardSettings.isActiveTutorial
    val isActiveAmbassador = rewardSettings.isActiveAmbassador

    val context = LocalContext.current

    val buttonElements = section.elements
        .filterIsInstance<HomeSectionElements.HomeButton>()
        .filter {
            // REWARDS_ACCESS buttons are always kept; invitation buttons need both an active
            // ambassador and a finished tutorial, and redeem buttons need only a finished
            // tutorial.
            it.action == HomeActions.REWARDS_ACCESS ||
                    (isActiveAmbassador && isTutorialDone && it.action == HomeActions.REWARDS_INVITATION) ||
                    (isTutorialDone && it.action == HomeActions.REWARDS_SHOW_REEDEMS_AVAILABLE)
        }

    // The click handler receives a fresh state holder wrapping the state value of this
    // composition, and the full element list, not just the filtered buttons, is passed on as
    // elements.
    rewardsContent(
        title = section.name.orEmpty(),
        loading = state.loading,
        points = state.points,
        highlighted = isTutorialDone,
        onClick = homeSectionClickHandler(
            widthDp = memberId,
            heightDp = centerId,
            context = context,
            rewardsUiState = mutableStateOf(state),
            section = section,
            sectionContent = buttonElements,
            onStartRewards = clickGoToRewards,
            navigate = clickShowRewards,
            content = showModalSheetContent
        ),
        hasButtons = buttonElements.isNotEmpty(),
        memberId = memberId,
        elements = section.elements
    )

    // SideEffect runs after every successful composition, so the view model is told the current
    // tutorial flag each time.
    SideEffect {
        viewModel.onTutorialStateChanged(isTutorialDone)
    }
}

@Composable
fun rewardsContent(
    title: String,
    loading: Boolean,
    points: String,
    highlighted: Boolean,
    onClick: () -> Unit,
    hasButtons: Boolean,
    memberId: Long,
    elements: List<HomeSectionElements>
) {
    // While loading, only the placeholder is drawn and the rest of the content is skipped.
    if (loading) {
        ActionCallback.LoadingPlaceholder(memberId = memberId)
    } else {
        Column {
            // Points and the button appear only when the tutorial is done, and the button is shown
            // only if at least one filtered button survived.
            if (highlighted) {
                com.bumptech.glide.S(
                    Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    title,
                    stringResource(2131953820),
                    points,
                    stringResource(2131953313).lowercase(Locale.ROOT),
                    icon = painterResource(2131231302),
                    iconSize = ImageSize(115, 71),
                    showButton = hasButtons,
                    onClick = onClick
                )
            } else {
                // Without a HomeThumbnail element, the Column is left empty.
                val rewardsElement = elements.find {
                    it is HomeSectionElements.HomeThumbnail
                } as? HomeSectionElements.HomeThumbnail
                if (rewardsElement != null) {
                    EventLogger(title = title) {
                        HomeThumbnailContent(
                            thumbnail = rewardsElement,
                            onClick = onClick,
                            isFirst = hasButtons
                        )
                    }
                }
            }
        }
    }
}

fun handleHomeAction(
    action: HomeActions?,
    clickShowRewards: () -> Unit,
    context: Context,
    state: RewardsHomeState,
    clickGoToRewards: () -> Unit
) {
    // Null or unlisted actions do nothing; the invitation action opens the ambassador URL from the
    // given state.
    when (action) {
        HomeActions.REWARDS_ACCESS -> clickShowRewards()

        HomeActions.REWARDS_INVITATION -> {
            ActionCallback.openUrl(context, state.urlAmbassador)
        }

        HomeActions.REWARDS_SHOW_REEDEMS_AVAILABLE -> clickGoToRewards()

        else -> Unit
    }
}
