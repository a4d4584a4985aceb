/*
 * Holds the rewards feature's navigation destinations as shared static NavRoute constants, each
 * built from a number, a route name and either null or a list of RouteArgument entries. Routes
 * without arguments pass null. Routes that carry data name each argument and give its NavType: a
 * ParcelableNavType bound to the model class for objects, or NavType.IntType for a plain integer.
 */
package app.rewards.nav;

import androidx.navigation.NavType;

import app.navigation.RouteArgument;
import app.navigation.NavRoute;
import app.navigation.ParcelableNavType;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.uimodel.rewards.ReferralData;
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;

import kotlin.collections.CollectionsKt;

public abstract class RewardsRoutes {
    public static final NavRoute rewardsRoute = new NavRoute(6, "rewards", null);
    public static final NavRoute showRewardsRoute = new NavRoute(6, "showRewards", null);
    /**
     * Two arguments travel together here: the product as a parcelable and the current point
     * balance as an int. The receiving screen must read them under these exact names.
     */
    public static final NavRoute showRewardDetailRoute = new NavRoute(4, "showRewardDetail",
            CollectionsKt.listOf(new RouteArgument[]{new RouteArgument("rewardProduct", new ParcelableNavType(RewardRedeemProduct.class)),
            new RouteArgument("currentPoints", NavType.IntType)}));
    public static final NavRoute referralsRoute = new NavRoute(4, "referrals",
            CollectionsKt.listOf(new RouteArgument("urlAmbassador", new ParcelableNavType(BasicValue.class))));
    public static final NavRoute historyRewardsRoute = new NavRoute(6, "historyRewards", null);
    public static final NavRoute showRewardRequestedDetailRoute = new NavRoute(4, "showRewardRequestedDetail",
            CollectionsKt.listOf(new RouteArgument("redeemViewData", new ParcelableNavType(RedeemViewData.class))));
    public static final NavRoute guestPassRoute = new NavRoute(4, "guestPass",
            CollectionsKt.listOf(new RouteArgument("referralData", new ParcelableNavType(ReferralData.class))));
}
