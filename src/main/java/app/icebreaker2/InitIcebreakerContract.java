/*
 * Activity result contract that starts InitIcebreakerActivity with a plain intent and ignores the
 * launch input. It reports Unit for every result code and returned intent, so callers learn only
 * that the screen has closed.
 */
package app.icebreaker2;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity;

import kotlin.Unit;

public final class InitIcebreakerContract extends ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(Context context, Object input) {
        return new Intent(context, InitIcebreakerActivity.class);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return Unit.INSTANCE;
    }
}
