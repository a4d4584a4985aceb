/*
 * Runnable that pushes one of two fixed updates into a ChatScreenViewModel through
 * updateState$default, choosing the update by the id given at construction.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatActionRunnable implements Runnable {
    // selects which event update run() applies
    public final int id;
    public final ChatScreenViewModel viewModel;

    public ChatActionRunnable(ChatScreenViewModel chatScreenViewModel, int id) {
        this.id = id;
        this.viewModel = chatScreenViewModel;
    }

    @Override
    public final void run() {
        ChatScreenViewModel chatScreenViewModel = this.viewModel;
        switch (this.id) {
            // Both cases pass the same first four arguments; id 0 passes true for the last flag
            // with mask 15, and any other id passes false with mask 47.
            case 0:
                Intrinsics.checkNotNullParameter(chatScreenViewModel, "this$0");
                ChatScreenViewModel.updateState$default(chatScreenViewModel, false, false, false, null, true, true, 15);
                break;
            default:
                Intrinsics.checkNotNullParameter(chatScreenViewModel, "this$0");
                ChatScreenViewModel.updateState$default(chatScreenViewModel, false, false, false, null, true, false, 47);
                break;
        }
    }
}
