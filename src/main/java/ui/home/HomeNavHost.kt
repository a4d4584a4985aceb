package ui.home

import android.view.View
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.activity
import androidx.navigation.compose.composable
import app.navigation.NavCustomMenuItemUi
import com.bumptech.glide.B
import com.zalnerix.R
import com.zalnerix.chat.ui.fragments.NavChatFragment
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.diary.ui.NavDiaryFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.profile.ui.fragments.NavProfileFragment
import com.zalnerix.qr.ui.QrActivity
import destinations.HomeDestination

/**
 * HomeActivity's nav graph: one destination per [HomeDestination] route, starting at the home tab, with
 * the custom app's menu below it.
 * The sections with a tab fragment (Nav*Fragment, holding the section's own nav graph) show it; the
 * shop shows its categories graph (ShopRoute); the QR section opens the QR screen (QrActivity: a tab per
 * QR entry of the custom app); the my-training section the code's my-training cards (MyTrainingRoute).
 */
@Composable
fun HomeNavHost(activity: HomeActivity, navController: NavHostController) = Column {
    NavHost(navController, startDestination = HomeDestination.Home.route, Modifier.weight(1f)) {
        composable(HomeDestination.Home.route) { HomeTabContent(activity) }
        composable(HomeDestination.Center.route) { FragmentRoute(activity, "com.zalnerix.center.ui.NavCenterFragment") }
        composable(HomeDestination.Profile.route) { FragmentRoute(activity, NavProfileFragment::class.java.name) }
        composable(HomeDestination.Chat.route) { FragmentRoute(activity, NavChatFragment::class.java.name) }
        composable(HomeDestination.Shop.route) { ShopRoute(activity) }
        activity(HomeDestination.QrCode.route) { activityClass = QrActivity::class }
        composable(HomeDestination.Notifications.route) {
            B(navController, { activity.navigateTo(HomeDestination.Home) }, false, NotificationPushConfig(),
                stringResource(R.string.notification_history_title), false)
        }
        composable(HomeDestination.MyActivity.route) { FragmentRoute(activity, NavDiaryFragment::class.java.name) }
        composable(HomeDestination.MyTraining.route) { MyTrainingRoute(activity) }
    }
    HomeMenu(activity)
}

/** Shows the fragment of that class in this destination, and removes it when the destination goes. */
@Composable
fun FragmentRoute(activity: FragmentActivity, fragmentClass: String) = FragmentRoute(activity, fragmentClass) {
    activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, fragmentClass)
}

/** Shows the fragment that create makes in this destination under tag, and removes it when the destination goes. */
@Composable
fun FragmentRoute(activity: FragmentActivity, tag: String, create: () -> Fragment) {
    val manager = activity.supportFragmentManager
    val containerId = rememberSaveable { View.generateViewId() }
    AndroidView(factory = { context ->
        FragmentContainerView(context).apply {
            id = containerId
            manager.beginTransaction().replace(id, create(), tag).commit()
        }
    })
    DisposableEffect(tag) {
        onDispose {
            manager.findFragmentByTag(tag)?.let { manager.beginTransaction().remove(it).commitAllowingStateLoss() }
        }
    }
}

/** The custom app's menu: its primary entries, then its secondary ones; an entry opens its section. */
@Composable
fun HomeMenu(activity: HomeActivity) {
    val navs by activity.viewModel.homeNavs.collectAsState()
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        (navs.navsPrimary + navs.navsSecundary).forEach { item ->
            item as NavCustomMenuItemUi
            TextButton(onClick = { activity.openMenuSection(item.section) }) { Text(item.name) }
        }
    }
}
