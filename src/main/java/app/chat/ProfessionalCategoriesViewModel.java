/*
 * View model for the professional-category screen. It holds the conversation repository, a list of
 * all categories that FilterProfessionalCategories searches, and a MutableStateFlow of
 * ProfessionalCategoriesUiState.
 */
package app.chat;

import app.chat3.ConversationRepository;
import app.core.repository.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

public final class ProfessionalCategoriesViewModel extends ChatSettingsViewModel {

    /**
     * Starts empty and keeps the same list instance for the view model's life, so any filling must
     * happen in place.
     */
    public final ArrayList categories;

    public final MutableStateFlow<ProfessionalCategoriesUiState> uiState;

    public final ConversationRepository chatRepository;

    public ProfessionalCategoriesViewModel(SettingsRepository settingsRepository, ConversationRepository conversationRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(conversationRepository, "chatRepository");
        this.chatRepository = conversationRepository;
        this.categories = new ArrayList();
        // Mask 7 gives the all-default state: not loading, no categories, flag false.
        this.uiState = StateFlowKt.MutableStateFlow(new ProfessionalCategoriesUiState(false, null, false, 7));
    }
}
