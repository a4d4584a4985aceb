/*
 * Handles three kinds of click on the bottom message bar, chosen by the type given at
 * construction. Type 0 asks for every chat permission, and type 1 sends the typed text. Any other
 * type clears the input and returns the conversation to plain text messages. Each branch reaches
 * the screen through component.listener, cast to ConversationFragment, and the last two act on
 * that fragment's ConversationViewModel.
 */
package chat.ui.listeners;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.fragments.ConversationFragment;

import app.call.ConversationViewModel;
import app.call.ConversationActionType;
import conversation.SendMessageContinuation;

import p9.BottomBarSendMessageBinding;

import mappings.ChatPermissionEntries;

import permissions.ChatPermission;

import java.util.ArrayList;

public final class BottomBarSendClickListener implements View.OnClickListener {

    public final int type;
    public final BottomBarSendMessageComponent component;


    public BottomBarSendClickListener(BottomBarSendMessageComponent component, int type) {
        this.type = type;
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        BottomBarSendMessageComponent component = this.component;
        switch (type) {
            case 0: {
                BottomBarSendMessageListener listener = component.listener;
                if (listener != null) {
                    // The cast assumes the listener is a ConversationFragment; any other
                    // implementation throws ClassCastException here, and the same holds in the
                    // other branches.
                    ConversationFragment fragment = (ConversationFragment) listener;
                    // Collect the string value of every permission entry and launch the request
                    kotlin.enums.EnumEntries entries = ChatPermissionEntries.entries;
                    // EnumEntries is a List, so collectionSizeOrDefault returns the entry count
                    // and the list is sized exactly; 10 is only the fallback for non-collections.
                    ArrayList<String> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (ChatPermission permission : (Iterable<ChatPermission>) entries) {
                        list.add(permission.value);
                    }
                    String[] permissions = list.toArray(new String[0]);
                    fragment.permissionLauncher.launch(permissions);
                }
                break;
            }
            case 1: {
                BottomBarSendMessageBinding binding = component.binding;
                Editable text = binding.editTextMessage.getText();
                CharSequence trimmed;
                if (text != null) {
                    trimmed = StringsKt.trim(text);
                } else {
                    trimmed = null;
                }
                // Null or whitespace-only text stops here, so nothing is sent and the progress
                // indicator stays hidden.
                if (trimmed != null && trimmed.length() != 0) {
                    BottomBarSendMessageListener listener = component.listener;
                    if (listener != null) {
                        Editable currentText = binding.editTextMessage.getText();
                        // Trims a fresh read of the field rather than reusing trimmed; this
                        // trimmed string is what lands in messageText.
                        String message = String.valueOf(currentText != null ? StringsKt.trim(currentText) : null);
                        ConversationViewModel viewModel = ((ConversationFragment) listener).getChatViewModel();
                        viewModel.messageText = message;
                        // Ordinal 0 sends through a coroutine launched in the view model's scope,
                        // and ordinal 2 calls sendMessage directly; any other state only leaves
                        // the text in messageText.
                        int ordinal = viewModel.manager.getState().ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 2) {
                                viewModel.sendMessage();
                            }
                        } else {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageContinuation(viewModel, null));
                        }
                    }
                    // Runs whenever the trimmed text is non-empty, even with a null listener;
                    // INVISIBLE keeps the send button's space in the layout while the progress
                    // indicator shows.
                    binding.progressSending.setVisibility(View.VISIBLE);
                    binding.buttonSend.setVisibility(View.INVISIBLE);
                }
                break;
            }
            default: {
                // The input is reset before the listener check, so it happens even with no
                // listener; message type and attachment are reset only when one exists.
                component.resetInput();
                BottomBarSendMessageListener listener = component.listener;
                if (listener != null) {
                    ConversationViewModel viewModel = ((ConversationFragment) listener).getChatViewModel();
                    viewModel.messageType.set(ConversationActionType.TEXT_MESSAGE);
                    viewModel.attachment = null;
                }
                break;
            }
        }

    }
}
