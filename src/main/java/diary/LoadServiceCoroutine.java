package diary;

import Df.c0_2;

import androidx.lifecycle.V_2;

import java.util.HashSet;

/**
 * Points the view model at a service, then launches its load.
 */
public final class LoadServiceCoroutine extends kh.i_2 implements rh.e_2 {
    public final String $idService;
    public final DetailServiceViewModel this$0;

    public LoadServiceCoroutine(DetailServiceViewModel detailServiceViewModel, String idService, ih.e_2 continuation) {
        super(2, continuation);
        this.$idService = idService;
        this.this$0 = detailServiceViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadServiceCoroutine) create(scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final ih.e_2 create(Object value, ih.e_2 continuation) {
        return new LoadServiceCoroutine(this.this$0, this.$idService, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        jh.a_2 suspended = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(outcome);
        String idService = this.$idService;
        DetailServiceViewModel detailServiceViewModel = this.this$0;
        // A null id, or one Ah.l_2.i2 accepts, keeps the current id and pending set. Otherwise the
        // pending set is replaced with a new one, not cleared, before the id changes.
        if (idService != null && !Ah.l_2.i2(idService)) {
            detailServiceViewModel.pendingIds = new HashSet();
            detailServiceViewModel.currentServiceId = idService;
        }
        // The load runs in every case, launched on V_2.f of the view model rather than on this
        // coroutine's scope.
        c0_2.d1(V_2.f(detailServiceViewModel), null, null, new LoadDialogFragment(detailServiceViewModel, null), 3);
        return eh.A_2.a;
    }
}
