/*
 * Navigation options that pop the back stack through the tutorial's init route, inclusive, and
 * launch single-top.
 */
package app.rewards.nav

import androidx.navigation.NavOptionsBuilder as N
import androidx.navigation.PopUpToBuilder as a0_2

val POP_UP_TO: a0_2.() -> Unit = {
    inclusive = true
}

val NAVIGATE: N.() -> Unit = {
    popUpTo(RewardsTutorialRoutes.initRewardsTutorialRoute.route, POP_UP_TO)
    launchSingleTop = true
}
