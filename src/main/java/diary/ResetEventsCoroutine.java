/*
 * Coroutine body, launched by DetailServiceViewModel.resetEvents, that writes a cleared
 * DetailServiceUiEvent to the view model's event flow.
 */
package diary;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetEventsCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DetailServiceViewModel this$0;

    public ResetEventsCoroutine(DetailServiceViewModel detailServiceViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetEventsCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResetEventsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(outcome);
        MutableStateFlow mutableStateFlow = this.this$0.mutableEventState;
        Boolean hidden = Boolean.FALSE;
        kotlin.Pair showSubOrBuyCreditsPack = new kotlin.Pair(hidden, "");
        kotlin.Pair showSubscription = new kotlin.Pair(hidden, "");
        // 1477 leaves the 2, 8, 16, 32 and 512 bits clear. Every value given in those slots equals
        // its default, either false or a false pair with an empty string, so the event equals the
        // initial 2047 one. StateFlow skips the write when the current event already equals it.
        mutableStateFlow.setValue(new DetailServiceUiEvent(false, false, null, showSubOrBuyCreditsPack, showSubscription, false, false, null, false, false, null, 1477));
        return kotlin.Unit.INSTANCE;
    }
}
