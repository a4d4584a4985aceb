/*
 * Declares the two argument-free navigation routes of the rewards tutorial as shared constants.
 */
package app.rewards.nav;

import app.navigation.NavRoute;

public abstract class RewardsTutorialRoutes {
    public static final NavRoute initRewardsTutorialRoute = new NavRoute(6, "initRewardsTutorial", null);
    public static final NavRoute rewardsTutorialRoute = new NavRoute(6, "rewardsTutorial", null);
}
