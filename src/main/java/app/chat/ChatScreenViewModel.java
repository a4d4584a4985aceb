package app.chat;

import androidx.lifecycle.ViewModelKt;
import app.chat3.ConversationRepository;
import app.core.repository.SettingsRepository;
import com.zalnerix.common.entities.api.chat.conversation.ConversationDto;
import com.zalnerix.common.entities.api.chat.conversation.ConversationDtoMapperKt;
import com.zalnerix.common.entities.uimodel.chat.Conversation;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;
import com.zalnerix.common.entities.uimodel.chat.ConversationBasicData;
import com.zalnerix.common.entities.uimodel.chat.Message;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.List;
import java.util.Map;

/**
 * The view model of the Compose conversation screen (ChatScreenLayout's ChatBaseViewModel), written
 * from its callers: LoadChatsLambda (chatRepository.loadChats(conversationId)), GroupMessagesByDate
 * (messages, settingsRepository), CountConversationsLambda (groupedMessages), ChatViewModelContinuation
 * (the frame of handleResult) and ChatActionRunnable (updateState with the defaults of a Kotlin
 * function: a set bit of the mask keeps the current value), PageListCollector (requestedVersion,
 * chatInfo, appliedVersion: the older pages).
 */
public final class ChatScreenViewModel extends ChatBaseViewModel {
    public final ConversationRepository chatRepository;
    public final String conversationId;
    public final ArrayList<Message> messages = new ArrayList<>();
    public final MutableStateFlow<Map<String, List<Message>>> groupedMessages = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow<ConversationActiveUiEvent> uiEvent = StateFlowKt.MutableStateFlow(new ConversationActiveUiEvent());
    public final MutableStateFlow<ConversationActiveUiState> uiState;
    /** The page of older messages to load next (the server's nextPage), null when none is left. */
    public volatile Integer requestedVersion;
    /** The page asked for last (PageListCollector sets it before it starts ChatScreenLoadCoroutine). */
    public final AtomicInteger appliedVersion = new AtomicInteger();
    /** The last page loaded (its token goes with the next page's request). */
    public volatile Conversation chatInfo;

    public ChatScreenViewModel(SettingsRepository settingsRepository, ConversationRepository chatRepository, ConversationActive conversation) {
        super(settingsRepository);
        this.chatRepository = chatRepository;
        this.conversationId = conversation.getIdConversation();
        // Mask 34 leaves out the chat action and the file: the screen starts with the other person's name, photo and state.
        this.uiState = StateFlowKt.MutableStateFlow(new ConversationActiveUiState(false, null,
                new ConversationBasicData(conversation.getName(), conversation.getUrlImage(), Boolean.TRUE.equals(conversation.isOnline())), null, 34));
    }

    public void updateState(boolean loading, boolean showGenericError, boolean showErrorSendFile, String urlToShowFile, boolean hasNewMessage, boolean mustScrollToEnd) {
        uiEvent.setValue(new ConversationActiveUiEvent(urlToShowFile, loading, showGenericError, showErrorSendFile, hasNewMessage, mustScrollToEnd));
    }

    public static void updateState$default(ChatScreenViewModel viewModel, boolean loading, boolean showGenericError, boolean showErrorSendFile, String urlToShowFile, boolean hasNewMessage, boolean mustScrollToEnd, int mask) {
        ConversationActiveUiEvent current = viewModel.uiEvent.getValue();
        viewModel.updateState((mask & 1) != 0 ? current.loading : loading,
                (mask & 2) != 0 ? current.showGenericError : showGenericError,
                (mask & 4) != 0 ? current.showErrorSendFile : showErrorSendFile,
                (mask & 8) != 0 ? current.urlToShowFile : urlToShowFile,
                (mask & 16) != 0 ? current.hasNewMessage : hasNewMessage,
                (mask & 32) != 0 ? current.mustScrollToEnd : mustScrollToEnd);
    }

    /**
     * Loads the conversation's first page and groups its messages by day (a suspend function in
     * compiled form: ChatViewModelContinuation re-enters it with the sign bit of its label set).
     */
    public static Object handleResult(ChatScreenViewModel viewModel, Continuation<Object> continuation) {
        ChatViewModelContinuation frame;
        if (continuation instanceof ChatViewModelContinuation && (((ChatViewModelContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ChatViewModelContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChatViewModelContinuation(viewModel, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        ChatScreenViewModel vm = frame.label == 0 ? viewModel : frame.ownerViewModel;
        try {
            ResultKt.throwOnFailure(result);
            if (frame.label == 0) {
                frame.ownerViewModel = vm;
                updateState$default(vm, true, false, false, null, false, false, 60);
                frame.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new LoadChatsLambda(vm, null), frame);
                if (result == suspended) return suspended;
            }
            if (frame.label == 1) {
                frame.label = 2;
                result = ((Deferred<?>) result).await(frame);
                if (result == suspended) return suspended;
            }
            if (frame.label == 2) {
                Conversation conversation = ConversationDtoMapperKt.toConversation((ConversationDto) result);
                vm.messages.clear();
                vm.messages.addAll(conversation.getMessages());
                vm.chatInfo = conversation;
                vm.requestedVersion = conversation.getNextPage();
                vm.appliedVersion.set(0);
                frame.label = 3;
                result = BuildersKt.withContext(Dispatchers.getDefault(), new GroupMessagesByDate(vm, null), frame);
                if (result == suspended) return suspended;
            }
            vm.groupedMessages.setValue((Map<String, List<Message>>) result);
            updateState$default(vm, false, false, false, null, false, false, 62);
            // The loaded page is new to the screen, which scrolls to its end.
            new ChatActionRunnable(vm, 0).run();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            updateState$default(vm, false, true, false, null, false, false, 60);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void refreshData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> handleResult(this, (Continuation<Object>) continuation));
    }

    @Override
    public void onRetry() {
        refreshData();
    }

    /** MediaSelectAction hands on a message's media id; this view model holds no chat client that resolves it to a URL. */
    @Override
    public void onSearchChanged(String mediaId) {
    }
}
