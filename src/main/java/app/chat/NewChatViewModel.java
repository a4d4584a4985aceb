/*
 * View model for starting a new chat. It holds the professionals list given at construction, the
 * active-conversation repository and a MutableStateFlow of ProfessionalForNewChatState, which
 * FilterProfessionalsForNewChat and RefreshProfessionalsForNewChat overwrite.
 */
package app.chat;

import app.core.repository.ConversationActiveRepository;
import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class NewChatViewModel extends BaseViewModel {

    public final MutableStateFlow uiState;

    public final ConversationActiveRepository conversationActiveRepository;

    public final List professionals;

    public NewChatViewModel(List list, SettingsRepository settingsRepository, ConversationActiveRepository conversationActiveRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        // The custom-app repository is only null-checked here and not stored; a settings
        // repository without one fails construction.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.professionals = list;
        this.conversationActiveRepository = conversationActiveRepository;
        // Mask 3 starts the flow with an empty list and no navigation until a refresh or filter
        // publishes the real list.
        this.uiState = StateFlowKt.MutableStateFlow(new ProfessionalForNewChatState(null, null, 3));
    }
}
