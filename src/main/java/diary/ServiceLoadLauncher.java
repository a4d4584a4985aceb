/*
 * Coroutine body that starts LoadServiceCoroutine as a child of its own scope, passing on the
 * service id it was built with. DetailServiceViewModel.startLoading launches it with a null id.
 */
package diary;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceLoadLauncher extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $idService;
    /**
     * Receives the CoroutineScope through create. invoke goes through create, which fills this
     * field before invokeSuspend casts it.
     */
    public Object L$0;
    public final DetailServiceViewModel this$0;

    public ServiceLoadLauncher(DetailServiceViewModel detailServiceViewModel, String idService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
        this.$idService = idService;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ServiceLoadLauncher) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ServiceLoadLauncher serviceLoadLauncher = new ServiceLoadLauncher(this.this$0, this.$idService, continuation);
        serviceLoadLauncher.L$0 = value;
        return serviceLoadLauncher;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(outcome);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The load runs as a child of this coroutine's job. With a null id, LoadServiceCoroutine
        // keeps the current service id and pending set before starting its own launch.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadServiceCoroutine(this.this$0, this.$idService, null));
        return kotlin.Unit.INSTANCE;
    }
}
