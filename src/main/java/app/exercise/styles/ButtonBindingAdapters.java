package app.exercise.styles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The requested reward's screen in its compiled form (written from RedeemViewInvoker, its restart
 * lambda, which calls it with the composer): RedeemViewScreenKt lays it out; on recomposition the
 * scope runs RedeemViewInvoker with the same arguments.
 */
public final class ButtonBindingAdapters {
    private ButtonBindingAdapters() {
    }

    public static void RedeemView(RedeemViewData redeemData, String locale, TimeZoneData timeZoneData, boolean showError,
            long backgroundColor, long contentColor, Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick,
            Function0<Unit> onErrorAction, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1262416585);
        RedeemViewScreenKt.RedeemViewScreen(redeemData, locale, timeZoneData, showError, backgroundColor, contentColor,
                onPrimaryClick, onSecondaryClick, onErrorAction, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RedeemViewInvoker(redeemData, locale, timeZoneData, showError, backgroundColor, contentColor,
                    onPrimaryClick, onSecondaryClick, onErrorAction, changed));
        }
    }
}
