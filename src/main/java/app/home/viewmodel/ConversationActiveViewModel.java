package app.home.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.core.repository.ConversationActiveRepository;
import app.ui3.SingleLiveEvent;

/**
 * ViewModel for active conversations, backed by the {@link ConversationActiveRepository}.
 */
public final class ConversationActiveViewModel extends ViewModel {
    public final ConversationActiveRepository conversationActiveRepository;
    public final SingleLiveEvent events;

    static {
        // Reads a static value of SingleLiveEvent; the result is unused.
        int initial = SingleLiveEvent.INITIAL_VERSION;
    }

    /**
     * The repository is null-checked before it is stored, so a null argument stops construction.
     * The events object is created per instance.
     */
    public ConversationActiveViewModel(ConversationActiveRepository conversationActiveRepository) {
        super();
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        this.conversationActiveRepository = conversationActiveRepository;
        this.events = new SingleLiveEvent();
    }
}
