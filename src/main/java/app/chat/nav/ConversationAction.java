/*
 * Callback for a ConversationFragment in which the int kind decides what onAction does. Kind 0
 * starts a ConversationTask coroutine in the scope of the fragment's chat view model. Every other
 * kind asks the host activity's back-press dispatcher to go back. The fragment is held by
 * reference, so each call uses its current view model and activity.
 */
package app.chat.nav;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dialogs.ActionCallback;

import androidx.lifecycle.ViewModelKt;



import app.call.ConversationViewModel;

import app.call.ConversationTask;

import com.zalnerix.chat.ui.fragments.ConversationFragment;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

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
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationTask(viewModel, null));
                    return;
                }
            // Any kind other than 0 ends up here, negative values included.
            default:
                {
                    ComponentActivity navigation = fragment.getActivity();
                    // getActivity gives null when the fragment is detached, and in that case the
                    // action does nothing instead of throwing.
                    if (navigation != null) {
                        OnBackPressedDispatcher dispatcher = navigation.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                    return;
                }
        }
    }
}
