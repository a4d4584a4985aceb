package app.rewards.nav

import H2.N
import H2.a0_2

val POP_UP_TO: a0_2.() -> Unit = {
    a = true
}

/**
 * Navigates to InitRewardsTutorialRoute, applying POP_UP_TO to that navigation.
 */
val NAVIGATE: N.() -> Unit = {
    a(RewardsTutorialRoutes.InitRewardsTutorialRoute, POP_UP_TO)
    b = true
}
