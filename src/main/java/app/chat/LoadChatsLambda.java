/*
 * Suspend lambda that loads chats for a ChatScreenViewModel's conversation by calling its
 * chatRepository's loadChats with the view model's conversationId, and returns whatever that call
 * returns. The conversation id is read when the lambda runs, not when it is created.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadChatsLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {

    public final ChatScreenViewModel viewModel;

    public LoadChatsLambda(ChatScreenViewModel chatScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies only the view-model reference, so each start works on its own instance.
        return new LoadChatsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Object> continuation) {
        return ((LoadChatsLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception from loadChats propagates to the caller; no result handling happens here.
        return this.viewModel.chatRepository.loadChats(this.viewModel.conversationId);
    }
}
