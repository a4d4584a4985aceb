package app.call;

import androidx.lifecycle.ViewModel;

import app.chat3.ConversationRepository;
import app.core.repository.CentersRepository;
import app.core.repository.ConversationActiveRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.ChatPreferences;

import java.util.ArrayList;

/**
 * The constructor stores none of the six repositories. Each is only passed, with its parameter
 * name, to Df.c0_2.q0 and then dropped.
 */
public final class ChatProfessionalsViewModel extends ViewModel {

    public ChatProfessionalsViewModel(SettingsRepository settingsRepository, ChatPreferences chatPreferences, ConversationRepository chatRepository, ConversationActiveRepository conversationActiveRepository, LoginRepository loginRepository, CentersRepository centersRepository) {
        Df.c0_2.q0(settingsRepository, "settingsRepository");
        Df.c0_2.q0(chatPreferences, "chatPreferences");
        Df.c0_2.q0(chatRepository, "chatRepository");
        Df.c0_2.q0(conversationActiveRepository, "conversationActiveRepository");
        Df.c0_2.q0(loginRepository, "loginRepository");
        Df.c0_2.q0(centersRepository, "centersRepository");
        // StateFlowKt.MutableStateFlow gets a fresh CollectionUtils on every construction.
        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new CollectionUtils());
        new ArrayList<>();
        new ArrayList<>();
    }
}
