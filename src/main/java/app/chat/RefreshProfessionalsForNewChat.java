/*
 * Suspend lambda that republishes a NewChatViewModel's full professionals list into its uiState
 * and returns Unit. It is the unfiltered counterpart of FilterProfessionalsForNewChat and does not
 * load anything new.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshProfessionalsForNewChat extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NewChatViewModel viewModel;

    public RefreshProfessionalsForNewChat(NewChatViewModel newChatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newChatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshProfessionalsForNewChat(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RefreshProfessionalsForNewChat) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NewChatViewModel newChatViewModel = this.viewModel;
        // The state wraps the view model's own professionals list instead of a copy. Mask 2 clears
        // conversationNav, so a refresh also drops any pending navigation pair.
        newChatViewModel.uiState.setValue(new ProfessionalForNewChatState(newChatViewModel.professionals, null, 2));
        return Unit.INSTANCE;
    }
}
