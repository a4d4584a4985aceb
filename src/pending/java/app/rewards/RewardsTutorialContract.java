package app.rewards;

import app.common.util.Intrinsics;

import android.content.Intent;

import com.bumptech.glide.e_2;

import model.Unit;

import navigation.FragmentNavigation;

import com.zalnerix.rewards.activities.RewardsTutorialActivity;

/**
 * Starts RewardsTutorialActivity. The input and the output are both Unit.
 */
public final class RewardsTutorialContract extends e_2 {
    @Override
    public final Object R0(Intent intent, int i) {
        return Unit.INSTANCE;
    }

    @Override
    public final Intent m0(FragmentNavigation context, Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        Intent intent = new Intent(context, RewardsTutorialActivity.class);
        // This contract always passes false for this extra.
        intent.putExtra("openBeforeRewards", false);
        return intent;
    }
}
