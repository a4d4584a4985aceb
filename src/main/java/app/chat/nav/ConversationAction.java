package app.chat.nav;

import Df.c0_2;

import app.dialogs.ActionCallback;

import androidx.lifecycle.V_2;

import b.A_2;

import b.n_2;

import app.call.ConversationViewModel;

import app.call.ConversationTask;

import com.zalnerix.chat.ui.fragments.ConversationFragment;

/**
 * One callback class serves two actions, picked by kind. Kind 0 starts a ConversationTask on the
 * chat view model, and any other value goes to the dispatcher of the fragment's host.
 */
public final class ConversationAction implements ActionCallback {
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationAction(ConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        int kind = this.kind;
        ConversationFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int defaultFlags = ConversationFragment.defaultFlags;
                    ConversationViewModel viewModel = fragment.getChatViewModel();
                    // Launch the task in the view model's scope.
                    c0_2.d1(V_2.f(viewModel), null, null, new ConversationTask(viewModel, null), 3);
                    return;
                }
            default:
                {
                    // The host and the dispatcher may each be null, and then the action is skipped
                    // without any error.
                    n_2 navigation = fragment.H();
                    if (navigation != null) {
                        A_2 dispatcher = navigation.c();
                        if (dispatcher != null) {
                            dispatcher.c();
                        }
                    }
                    return;
                }
        }
    }
}
