/*
 * Suspend lambda that counts rows for a ChatScreenViewModel's grouped messages. It reads the
 * current map from date key to message list and returns the number of keys plus the total number
 * of messages. It has no suspension point, so it returns its result directly.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class CountConversationsLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {

    public final ChatScreenViewModel viewModel;

    public CountConversationsLambda(ChatScreenViewModel chatScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountConversationsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        // Each invoke builds a fresh instance through create, so one lambda object can be started
        // many times without sharing progress.
        return ((CountConversationsLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any counting.
        ResultKt.throwOnFailure(obj);
        ChatScreenViewModel chatScreenViewModel = this.viewModel;
        // number of date groups plus number of messages in all groups
        int groupCount = ((Map) chatScreenViewModel.groupedMessages.getValue()).keySet().size();
        int messageCount = 0;
        for (List list : (Collection<List>) ((Map) chatScreenViewModel.groupedMessages.getValue()).values()) {
            messageCount += list.size();
        }
        // For example, two groups holding 3 and 4 messages give 2 + 7 = 9.
        return new Integer(groupCount + messageCount);
    }
}
