/*
 * Routes taps on the customizable sections of the center tab to their screens, and registers that
 * tab's composable route. TabSectionClickHandler is a function object whose behavior is fixed by
 * the constructor that built it. The constructor taking the context first gives kind 0, the click
 * handler. The one taking the view model first gives kind 1, which adds CenterTabRoutes.main to a
 * NavGraphBuilder showing CenterTabScreen. Section taps read permissions, colors and URLs from the
 * center view model's session and repository caches. They start activities directly or through
 * ActivityNavigator, and for URLs that must be fetched first they launch a coroutine and pass the
 * result to a handler object.
 */
package app.center.tabs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import browser.CustomTabs
import callbacks.ContextCallback
import center.CenterViewModel
import centerui.CenterTabScreen
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.R
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import customization.TrainingAccess
import com.zalnerix.home.HomeActivity
import destinations.HomeDestination
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import rewardsnavigation.RewardsDestination
import sectionlink.SectionLinkViewModel
import urls.regionalUrlCenter

/**
 * Kind 0 handles a click on a center tab section, kind 1 builds the navigation graph.
 */
class TabSectionClickHandler : (Any?) -> Unit {
    /**
     * Either 0 or 1, set only by the constructor that was used.
     */
    val kind: Int
    val context: Context
    val state: CenterViewModel
    val viewModel: SectionLinkViewModel

    constructor(context: Context, state: CenterViewModel, viewModel: SectionLinkViewModel) {
        kind = 0
        this.context = context
        this.state = state
        this.viewModel = viewModel
    }

    /**
     * Same parameter types as the first constructor, in a different order. The order alone selects
     * kind 1, so swapping the first two arguments changes what invoke does.
     */
    constructor(state: CenterViewModel, context: Context, viewModel: SectionLinkViewModel) {
        kind = 1
        this.state = state
        this.context = context
        this.viewModel = viewModel
    }

    /**
     * Kind 0 expects a CenterTabSection and kind 1 a NavGraphBuilder; any other value fails the
     * cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onMenuClick(value as CenterTabSection)
            else -> {
                val navGraphBuilder = value as NavGraphBuilder
                navGraphBuilder.composable(CenterTabRoutes.main) {
                    CenterTabScreen(state, context, viewModel)
                }
            }
        }
    }

    private fun onMenuClick(it: CenterTabSection) {
        when (it.sectionType) {
            CenterTabCustomizationType.REWARDS -> {
                // The rewards screen opens when the tutorial is finished or not active. Only an
                // active, unfinished tutorial opens the tutorial screen instead, flagged with
                // openBeforeRewards.
                if (state.userSession.rewardsInfo().isTutorialDone || !state.userSession.rewardsInfo().isActiveTutorial) {
                    val intent = Intent(context, RewardsActivity::class.java)
                    val bundle = d_2.k0()
                    bundle.putString(
                        "specificNavigation", RewardsDestination.main.route
                    )
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, RewardsTutorialActivity::class.java)
                    val bundle = d_2.k0()
                    bundle.putBoolean("openBeforeRewards", true)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            CenterTabCustomizationType.NOTIFICATIONS -> {
                val intent = Intent(context, NotificationHistoryActivity::class.java)
                val bundle = d_2.k0()
                bundle.putInt("idPush", -1)
                bundle.putString("message", null)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            CenterTabCustomizationType.SERVICES -> {
                ActivityNavigator.start(
                    context, ServicesActivity::class.java
                )
            }

            CenterTabCustomizationType.ACTIVITIES -> {
                val intent = Intent(context, BookingActivity::class.java)
                intent.putExtras(d_2.l0("bookingActionData" to null))
                context.startActivity(intent)
            }

            CenterTabCustomizationType.CAPACITY -> {
                // CAPACITY opens the cached public capacity URL in a custom tab without checking
                // it. EXTERNAL_BOOKINGS below first checks the cached app config and ignores the
                // tap when no URL is set.
                val url = state.centerRepository.cache.centerInfo().centerSetting.publicCapacityUrl
                CustomTabs.openUrl(state.userSession.customization.primaryColor(), context, url)
            }

            CenterTabCustomizationType.EXTERNAL_BOOKINGS -> {
                state.centerRepository.cache.appConfig().urlExternalBooking?.let { url ->
                    CustomTabs.openUrl(state.userSession.customization.primaryColor(), context, url)
                }
            }

            CenterTabCustomizationType.EXTERNAL_BOOKINGS_SECONDARY -> {
                state.centerRepository.cache.appConfig().urlSecondaryExternalBooking?.let { url ->
                    val color = state.userSession.customization.primaryColor()
                    // This uses the same string-resource switch as the other web sections. True
                    // opens a custom tab; otherwise WebViewActivity receives the URL and the
                    // primary color.
                    if (context.getString(2131953867).toBoolean()) {
                        CustomTabs.openUrl(color, context, url)
                    } else {
                        val intent = Intent(context, WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("URL_CUSTOM", url)
                        bundle.putInt("CUSTOM_COLOR", color)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }

            CenterTabCustomizationType.REGIONAL_LINK -> {
                val baseUrl = state.environment.urls.baseUrl()
                // Integer.parseInt throws NumberFormatException when the center id is not a
                // decimal integer, and nothing here catches it.
                val centerId = Integer.parseInt(state.center.centerId())
                // The final URL is the regional center URL built from the center id and the
                // environment base URL, followed by the url_app string resource.
                val regionalUrl =
                    centerId.regionalUrlCenter(
                        context, baseUrl
                    ) + context.getString(R.string.url_app)
                val color = state.userSession.customization.primaryColor()
                if (context.getString(2131953867).toBoolean()) {
                    CustomTabs.openUrl(color, context, regionalUrl)
                } else {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("URL_CUSTOM", regionalUrl)
                    bundle.putInt("CUSTOM_COLOR", color)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            CenterTabCustomizationType.WEB_TARGET -> {
                val url = it.targetUrl
                if (url != null) {
                    // The target URL is resolved asynchronously in the center view model's scope,
                    // so the work is cancelled if that view model is cleared first. The result
                    // goes to a UrlResultHandler built with kind 0.
                    val urlResultHandler = UrlResultHandler(context, 0)
                    state.viewModelScope.launch {
                        urlResultHandler(state.resolveTargetUrl(url))
                    }
                }
            }

            CenterTabCustomizationType.WEB_TARGET_EXTERNAL -> {
                val url = it.targetUrl
                val color = state.userSession.customization.primaryColor()
                if (context.getString(2131953867).toBoolean()) {
                    CustomTabs.openUrl(color, context, url)
                } else {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("URL_CUSTOM", url)
                    bundle.putInt("CUSTOM_COLOR", color)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            CenterTabCustomizationType.WEB_TARGET_DIRECT -> {
                // WEB_TARGET_DIRECT always uses a custom tab, unlike WEB_TARGET_EXTERNAL, which
                // follows the string-resource switch.
                CustomTabs.openUrl(state.userSession.customization.primaryColor(), context, it.targetUrl)
            }

            CenterTabCustomizationType.QUESTIONNAIRES -> {
                ActivityNavigator.start(
                    context, QuestionnairesActivity::class.java
                )
            }

            CenterTabCustomizationType.GUEST_PASS -> {
                val callback = ContextCallback(context, 6)
                // This runs in the SectionLinkViewModel's scope rather than the center view
                // model's, and hands the loaded link to ContextCallback kind 6.
                viewModel.viewModelScope.launch {
                    callback(viewModel.loadLink())
                }
            }

            CenterTabCustomizationType.TRAINING -> {
                val customization = state.userSession.customization
                val permission = customization.memberPermission()
                // ALL needs both permissions; otherwise create is checked before self-assign.
                // Example: canCreateTrainingPlan true and canSelfAssignTrainingPlan false give
                // CREATE_TRAINING. A null memberPermission gives NOTHING.
                val trainingEntry =
                    if (permission != null && permission.canCreateTrainingPlan &&
                        customization.memberPermission()?.canSelfAssignTrainingPlan == true
                    ) {
                        TrainingAccess.ALL
                    } else if (customization.memberPermission()?.canCreateTrainingPlan == true) {
                        TrainingAccess.CREATE_TRAINING
                    } else if (customization.memberPermission()?.canSelfAssignTrainingPlan == true) {
                        TrainingAccess.SELF_TRAINING
                    } else {
                        TrainingAccess.NOTHING
                    }
                // CREATE_TRAINING and SELF_TRAINING open the list; ALL opens home's my-training
                // section (creating and self-assigning); NOTHING does nothing here.
                if (trainingEntry == TrainingAccess.ALL && context is HomeActivity) context.navigateTo(HomeDestination.MyTraining)
                if (trainingEntry == TrainingAccess.CREATE_TRAINING || trainingEntry == TrainingAccess.SELF_TRAINING) {
                    ActivityNavigator.start(
                        context, SelfAssignedWorkoutListActivity::class.java
                    )
                }
            }

            CenterTabCustomizationType.VIRTUALS -> {
                ActivityNavigator.start(context, VirtualClassesActivity::class.java)
            }

            else -> {
                // Every other section type fetches an integration URL for its section id. It hands
                // the result to CenterContactHandler kind 2, whose URL branch expects a Pair of a
                // success flag and a URL or message.
                val sectionId = it.sectionId
                val centerContactHandler = CenterContactHandler(context, state, 2)
                state.viewModelScope.launch {
                    centerContactHandler(state.getIntegrationUrl(sectionId))
                }
            }
        }
    }
}
