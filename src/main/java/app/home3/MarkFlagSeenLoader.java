/*
 * Coroutine body that stores true under the scroll-to-contact key in the centre preferences.
 * HomeActionReceiver launches it on the scroll-to-contact broadcast before switching to the
 * contact tab.
 */
package app.home3;

import app.core.storage.CenterPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MarkFlagSeenLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public MarkFlagSeenLoader(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkFlagSeenLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MarkFlagSeenLoader loader = (MarkFlagSeenLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Drops whatever invokeSuspend returns and returns Unit; the body never suspends, so it
        // completes within this call.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CenterPreferences preferences = viewModel.centerLocalPreferences;
        // apply() makes the flag visible in memory immediately and persists it in the background.
        preferences.preferences.edit().putBoolean(preferences.scrollToContactKey, true).apply();
        return Unit.INSTANCE;
    }
}
