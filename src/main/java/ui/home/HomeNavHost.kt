package ui.home

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.bumptech.glide.B
import com.zalnerix.R
import com.zalnerix.chat.ui.fragments.NavChatFragment
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.diary.ui.NavDiaryFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.profile.ui.fragments.NavProfileFragment
import destinations.HomeDestination

/**
 * HomeActivity's nav graph: one destination per [HomeDestination] route, starting at the home tab.
 * The sections with a tab fragment (Nav*Fragment, holding the section's own nav graph) show it; the
 * shop, QR and my-training sections have no tab screen in the tree, so their destinations stay empty.
 */
@Composable
fun HomeNavHost(activity: HomeActivity, navController: NavHostController) {
    NavHost(navController, startDestination = HomeDestination.Home.route) {
        composable(HomeDestination.Home.route) { HomeTabContent(activity) }
        composable(HomeDestination.Center.route) { FragmentRoute(activity, "com.zalnerix.center.ui.NavCenterFragment") }
        composable(HomeDestination.Profile.route) { FragmentRoute(activity, NavProfileFragment::class.java.name) }
        composable(HomeDestination.Chat.route) { FragmentRoute(activity, NavChatFragment::class.java.name) }
        composable(HomeDestination.Shop.route) {}
        composable(HomeDestination.QrCode.route) {}
        composable(HomeDestination.Notifications.route) {
            B(navController, { activity.navigateTo(HomeDestination.Home) }, false, NotificationPushConfig(),
                stringResource(R.string.notification_history_title), false)
        }
        composable(HomeDestination.MyActivity.route) { FragmentRoute(activity, NavDiaryFragment::class.java.name) }
        composable(HomeDestination.MyTraining.route) {}
    }
}

/** Shows the fragment of that class in this destination, and removes it when the destination goes. */
@Composable
fun FragmentRoute(activity: FragmentActivity, fragmentClass: String) {
    val manager = activity.supportFragmentManager
    AndroidView(factory = { context ->
        FragmentContainerView(context).apply {
            id = View.generateViewId()
            manager.beginTransaction()
                .replace(id, manager.fragmentFactory.instantiate(activity.classLoader, fragmentClass), fragmentClass)
                .commit()
        }
    })
    DisposableEffect(fragmentClass) {
        onDispose {
            manager.findFragmentByTag(fragmentClass)?.let { manager.beginTransaction().remove(it).commitAllowingStateLoss() }
        }
    }
}
