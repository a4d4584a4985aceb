/*
 * Runs once as a coroutine body: when the current HealthConnectState asks to navigate to the
 * Health Connect download, it posts ChatAction as the navigation event and then starts
 * LaunchInfoEffectJob in the captured $ioThreadScope without waiting for it. The state is read
 * once when the body runs.
 */
package app.flow.suspend;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import components.ComponentState;
import healthconnect.HealthConnectState;
import healthconnect.HealthConnectViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import uistate.ReadableState;
import uistate.WritableState;

public final class LaunchInfoEffect extends SuspendLambda implements Function2 {
    public final CoroutineScope $ioThreadScope;
    public final ComponentState $mainScope;
    public final WritableState $navEventFlow;
    public final ReadableState<HealthConnectState> $stateFlow;
    public final HealthConnectViewModel $viewModel;

    public LaunchInfoEffect(CoroutineScope coroutineScope, ReadableState<HealthConnectState> stateHolder, WritableState writableState, ComponentState componentState, HealthConnectViewModel healthConnectViewModel, Continuation continuation) {
        super(2, continuation);
        this.$ioThreadScope = coroutineScope;
        this.$stateFlow = stateHolder;
        this.$navEventFlow = writableState;
        this.$mainScope = componentState;
        this.$viewModel = healthConnectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance with the same five captured values.
        return new LaunchInfoEffect(this.$ioThreadScope, this.$stateFlow, this.$navEventFlow, this.$mainScope, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchInfoEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, before the state is read.
        ResultKt.throwOnFailure(obj);
        if (this.$stateFlow.getValue().navToHealthConnectDownload) {
            // The navigation event is set first, so it is in place even if launching the job
            // fails.
            this.$navEventFlow.setValue(ChatAction.INSTANCE);
            // The null argument is the job's continuation, supplied when launch starts it.
            LaunchInfoEffectJob job = new LaunchInfoEffectJob(this.$mainScope, this.$viewModel, null);
            // launch returns at once; with EmptyCoroutineContext the job runs in the scope's own
            // context, and with CoroutineStart.DEFAULT it is scheduled straight away.
            BuildersKt.launch(this.$ioThreadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        }
        return Unit.INSTANCE;
    }
}
