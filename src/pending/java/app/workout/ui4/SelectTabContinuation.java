/*
 * Selects a tab on the timer view model. invokeSuspend copies the chosen tab's index into the view
 * model and then triggers a state refresh. create builds a fresh instance holding the same view
 * model and tab, and invoke runs it at once without suspending.
 */
package app.workout.ui4;

import app.workout.ui2.ClockWidgetType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class SelectTabContinuation extends SuspendLambda implements Function2 {

    /**
     * Only its index field is read; the tab object itself is not stored.
     */
    final /* synthetic */ ClockWidgetType $tab;
    final /* synthetic */ TimerViewModel this$0;

    SelectTabContinuation(TimerViewModel timerViewModel, ClockWidgetType clockWidgetType, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timerViewModel;
        this.$tab = clockWidgetType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectTabContinuation(this.this$0, this.$tab, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectTabContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // The index is written before updateState so the refreshed state sees the new selection.
        // Nothing here checks that the index lies within the available tabs.
        this.this$0.selectedTabIndex = this.$tab.index;
        // Returns nothing useful here; whatever updateState publishes carries the change outward.
        this.this$0.updateState();
        return Unit.INSTANCE;
    }
}
