package diary;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import java.util.HashSet;

/**
 * Points the view model at a service, then launches its load.
 */
public final class LoadServiceCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $idService;
    public final DetailServiceViewModel this$0;

    public LoadServiceCoroutine(DetailServiceViewModel detailServiceViewModel, String idService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$idService = idService;
        this.this$0 = detailServiceViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadServiceCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadServiceCoroutine(this.this$0, this.$idService, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(outcome);
        String idService = this.$idService;
        DetailServiceViewModel detailServiceViewModel = this.this$0;
        // A null id, or one StringsKt.isBlank accepts, keeps the current id and pending set. Otherwise the
        // pending set is replaced with a new one, not cleared, before the id changes.
        if (idService != null && !kotlin.text.StringsKt.isBlank(idService)) {
            detailServiceViewModel.pendingIds = new HashSet();
            detailServiceViewModel.currentServiceId = idService;
        }
        // The load runs in every case, launched on the viewModelScope of the view model rather than on this
        // coroutine's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(detailServiceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDialogFragment(detailServiceViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
