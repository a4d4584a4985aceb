/*
 * Continuation state for a suspending ChatScreenViewModel.handleResult call. When resumed, it
 * stores the result, sets the top bit of label while keeping its lower bits, and passes itself
 * back to handleResult.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ChatScreenViewModel ownerViewModel;
    public final ChatScreenViewModel viewModel;

    public ChatViewModelContinuation(ChatScreenViewModel chatScreenViewModel, Continuation<Object> continuation) {
        super(continuation);
        this.viewModel = chatScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatScreenViewModel.handleResult(this.viewModel, this);
    }
}
