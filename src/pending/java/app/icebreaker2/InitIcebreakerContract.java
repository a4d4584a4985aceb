package app.icebreaker2;

import android.content.Intent;

import activity.FragmentNavigation;

import com.bumptech.glide.e_2;
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity;

import lang.UnitValue;

/**
 * Launches InitIcebreakerActivity without extras. The input, result code and result data are
 * ignored, and the result is always Unit.
 */
public final class InitIcebreakerContract extends e_2 {
    @Override
    public final Intent m0(FragmentNavigation context, Object input) {
        return new Intent(context, InitIcebreakerActivity.class);
    }

    @Override
    public final Object R0(Intent intent, int resultCode) {
        return UnitValue.INSTANCE;
    }
}
