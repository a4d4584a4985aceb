/*
 * Result contract for the booking config screen: m0 builds the launch Intent and R0 reads a
 * yes-or-no answer from the reply.
 */
package lorleren;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import navigation.FragmentNavigation;

import com.bumptech.glide.e_2;
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity;

import kotlin.Unit;

public final class BookingConfigIcebreakerContract extends e_2 {

    @Override
    public final Intent m0(FragmentNavigation context, Object o) {
        Unit unit = (Unit) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        // The input is Unit, so the Intent carries no extras.
        return new Intent(context, BookingConfigIcebreakerActivity.class);
    }

    @Override
    public final Object R0(Intent intent, int resultCode) {
        // True only for RESULT_OK with an Intent whose CONFIG_RESULT_SHOW_PROFILE extra is true; a
        // cancel, a null Intent or a missing extra gives false.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getBooleanExtra("CONFIG_RESULT_SHOW_PROFILE", false) : false;
    }
}
