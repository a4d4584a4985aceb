/*
 * Runs the home screen in Compose: it builds the navigation host, listens for home broadcasts,
 * requests the push token and keeps the unread-message count current. openMenuSection either
 * switches the Compose destination through navigateTo or starts a separate activity for the wallet
 * web view or settings. The receiver and the refreshToken observer are registered in onCreate and
 * released in onDestroy. Each onResume reloads user information and unread messages.
 */
package com.zalnerix.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import base.BaseComposeActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.settings.ui.SettingsActivity
import core.defaultStartupConfig
import destinations.HomeDestination
import app.home3.HomeActionReceiver
import app.home3.HomeViewModel
import app.home3.PushTokenListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uistate.HomeScreenState
import ui.home.HomeNavHost
import utils.applyStartupConfig
import utils.buildCustomUrl
import utils.registerReceiverCompat
import utils.startupHost

class HomeActivity : BaseComposeActivity() {

    lateinit var navController: NavHostController
    lateinit var navHostState: HomeScreenState

    val viewModel: HomeViewModel by viewModel()

    /** The centre's colour for the selected entry of the home's bottom menu (HomeScreenContent); HomeActionReceiver's CHANGE_COLOR_CUSTOM sets it. */
    @JvmField val colorCustom = mutableStateOf(Color.Unspecified)

    /** The home's broadcasts (navigation, chat badge and messages, notifications, sign-off), handled by the first commit's receiver. */
    val homeActionReceiver = HomeActionReceiver(this, 0)

    /**
     * Kept as a field so onDestroy removes the same instance. A false value is ignored; only true
     * reloads unread messages.
     */
    val observer = Observer<Boolean> { refresh ->
        if (refresh) viewModel.getUnreadMessages()
    }

    fun openMenuSection(section: NavCustomMenuSection) {
        // Sections not listed fall to the else branch and do nothing.
        when (section) {
            NavCustomMenuSection.HOME -> navigateTo(HomeDestination.Home)
            NavCustomMenuSection.CENTER -> navigateTo(HomeDestination.Center)
            NavCustomMenuSection.PROFILE -> navigateTo(HomeDestination.Profile)
            NavCustomMenuSection.CHAT -> navigateTo(HomeDestination.Chat)
            NavCustomMenuSection.SHOP -> navigateTo(HomeDestination.Shop)
            NavCustomMenuSection.WALLET -> {
                val intent = Intent(this, WebViewActivity::class.java)
                val token = viewModel.userPreferences.credentials.token
                // The web view gets a URL built from the logged user's group id (converted to Int)
                // and the stored credential token. The menu's custom colour goes under
                // CUSTOM_COLOR.
                intent.putExtra(
                    "URL_CUSTOM",
                    buildCustomUrl(viewModel.loggedUser.groupId.toInt(), this, token)
                )
                intent.putExtra("CUSTOM_COLOR", viewModel.generalInfoMenu.customColor.value)
                startActivity(intent)
            }

            NavCustomMenuSection.QR_CODE -> navigateTo(HomeDestination.QrCode)
            NavCustomMenuSection.NOTIFICATIONS -> navigateTo(HomeDestination.Notifications)
            NavCustomMenuSection.MY_ACTIVITY -> navigateTo(HomeDestination.MyActivity)
            NavCustomMenuSection.MY_TRAINING -> navigateTo(HomeDestination.MyTraining)
            NavCustomMenuSection.SETTINGS -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            }

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).let {
            // navController is assigned during the first composition, and the home graph is set on
            // it. navigateTo throws UninitializedPropertyAccessException if it is called before then.
            setContent { navController = rememberNavController(); HomeNavHost(this, navController) }

            // Gestion Datos Recibidos notificaciones o intents
            val filter = IntentFilter()
            // The filter lists nine actions, and the receiver hears only these. Any new broadcast
            // the home must react to needs its action added here.
            filter.addAction("com.Zaltalin.TgApp.SIGN_OFF")
            filter.addAction("com.Zaltalin.TgApp.SCROLL_TO_CONTACT")
            filter.addAction("com.Zaltalin.TgApp.NAV_TO_CHAT")
            filter.addAction("com.Zaltalin.TgApp.NAV_TO_PROFILE")
            filter.addAction("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION")
            filter.addAction("com.Zaltalin.TgApp.NEW_MESSAGE")
            filter.addAction("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            filter.addAction("com.Zaltalin.TgApp.UPDATE_CHAT_BADGE")
            filter.addAction("com.Zaltalin.TgApp.NAV_TO_SHOP")
            // Registered here and unregistered in onDestroy. unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered, so these two calls
            // must stay paired.
            registerReceiverCompat(this, homeActionReceiver, filter)

            // Init FCM token
            FirebaseMessaging.getInstance().token.addOnCompleteListener(PushTokenListener(viewModel))

            // The activity is the lifecycle owner, so refresh values are delivered only while it
            // is at least started.
            viewModel.refreshToken.observe(this, observer)
            applyStartupConfig(startupHost(this), defaultStartupConfig)
        }

    override fun onDestroy() {
        unregisterReceiver(homeActionReceiver)
        viewModel.refreshToken.removeObserver(observer)
        super.onDestroy()
    }

    override fun onResume() {
        // loadUserInformation is launched in viewModelScope, so it may finish after onResume
        // returns. getUnreadMessages is called directly.
        viewModel.viewModelScope.launch { viewModel.loadUserInformation() }
        viewModel.getUnreadMessages()
        super.onResume()
    }

    /**
     * Each switch pops back to the graph's start destination, saving the state of the popped
     * entries, and restores the target's saved state. launchSingleTop avoids a second copy of the
     * current route. For example, starting from the start destination, opening Chat then Profile
     * leaves the start destination and Profile on the stack. Choosing Chat again restores its
     * saved state.
     */
    fun navigateTo(destination: HomeDestination) {
        navController.navigate(destination.route) {
            popUpTo(navController.graph.startDestinationId) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
