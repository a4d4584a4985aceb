package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.exercise.styles.RewardRedeemLambda;

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rewards.RewardsViewModel;

/**
 * The redeem-product screen in its compiled form (written from RewardRedeemLambda, its restart
 * lambda, which calls it with the composer): currentPoints is the member's points (the detail
 * route's second argument); the screen (RedeemProductScreenKt) shows the product and redeems it
 * through onRedeem. On recomposition the scope runs RewardRedeemLambda with the same arguments.
 */
public final class CommonUi {
    private CommonUi() {
    }

    public static void RedeemProductContent(int currentPoints, RewardRedeemProduct product, RewardsViewModel state,
            Function0<Unit> onRedeem, Composer composer, int changed, int defaults) {
        Composer restart = composer.startRestartGroup(-1573150271);
        RedeemProductScreenKt.RedeemProductScreen(product, state, onRedeem, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RewardRedeemLambda(currentPoints, product, state, onRedeem, changed, defaults));
        }
    }

    /** Opens the calendar app to add the booked event (month is 1-12), at the centre, in the event's time zone. */
    public static void addToCalendar(Context context, SendCalendarData data) {
        Calendar start = Calendar.getInstance(data.getTimeZone());
        start.set(data.getYear(), data.getMonth() - 1, data.getDay(), data.getHourInit(), data.getMinuteInit(), 0);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.HOUR_OF_DAY, data.getHourEnd());
        end.set(Calendar.MINUTE, data.getMinuteEnd());
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, data.getTitle())
                .putExtra(CalendarContract.Events.DESCRIPTION, data.getDescription())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, data.getCenter())
                .putExtra(CalendarContract.Events.EVENT_TIMEZONE, data.getTimeZone().getID())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
