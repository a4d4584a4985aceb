package diary;

import Gh.k0_2;

/**
 * Returns the event state to all flags off.
 */
public final class ResetEventsCoroutine extends kh.i_2 implements rh.e_2 {
    public final DetailServiceViewModel this$0;

    public ResetEventsCoroutine(DetailServiceViewModel detailServiceViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetEventsCoroutine) create(scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final ih.e_2 create(Object value, ih.e_2 continuation) {
        return new ResetEventsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        jh.a_2 suspended = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(outcome);
        k0_2 mutableStateFlow = this.this$0.mutableEventState;
        Boolean hidden = Boolean.FALSE;
        eh.j_2 showSubOrBuyCreditsPack = new eh.j_2(hidden, "");
        eh.j_2 showSubscription = new eh.j_2(hidden, "");
        // 1477 takes two FALSE-with-"" pairs, which match the defaults in content. The result has
        // the same field values as the first 2047 event, with a null message.
        mutableStateFlow.k(new DetailServiceUiEvent(false, false, null, showSubOrBuyCreditsPack, showSubscription, false, false, null, false, false, null, 1477));
        return eh.A_2.a;
    }
}
