/*
 * Launches the rewards tutorial as an activity-result contract. createIntent builds the intent,
 * and parseResult ignores the result code and data and always yields Unit.
 */
package app.rewards;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

import android.content.Context;

import com.zalnerix.rewards.activities.RewardsTutorialActivity;

public final class RewardsTutorialContract extends ActivityResultContract<Object, Object> {
    @Override
    public final Object parseResult(int i, Intent intent) {
        return Unit.INSTANCE;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        Intent intent = new Intent(context, RewardsTutorialActivity.class);
        // Every launch through this contract passes false for openBeforeRewards.
        intent.putExtra("openBeforeRewards", false);
        return intent;
    }
}
