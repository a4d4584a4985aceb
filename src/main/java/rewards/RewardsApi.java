/*
 * Declares Retrofit endpoints for reward data. Each endpoint takes its full request address
 * through @Url instead of a fixed path, so callers build every address. Every call returns a
 * Deferred to be awaited. The three write calls (two POSTs, and one PUT carrying a RewardParams
 * body) yield a raw Response of Unit, so the caller must check the status itself. The four GET
 * calls return parsed entities.
 */
package rewards;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.reward.history.RewardsHistory;
import com.zalnerix.common.entities.api.reward.redeemAvailable.RedeemAvailable;
import com.zalnerix.common.entities.api.reward.referrals.Referrals;
import com.zalnerix.common.entities.api.reward.requiredReward.RewardParams;
import com.zalnerix.common.entities.api.reward.rewardsSettings.RewardsSettings;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface RewardsApi {
    @POST
    Deferred<Response<Unit>> activateReward(@Url String str);

    @POST
    Deferred<Response<Unit>> claimReward(@Url String str);

    @GET
    Deferred<RedeemAvailable> getRedeemAvailable(@Url String str);

    @GET
    Deferred<Referrals> getReferrals(@Url String str);

    @GET
    Deferred<RewardsHistory> getRewardsHistory(@Url String str);

    @GET
    Deferred<RewardsSettings> getRewardsSettings(@Url String str);

    @PUT
    Deferred<Response<Unit>> updateReward(@Url String str, @Body RewardParams rewardParams);
}
