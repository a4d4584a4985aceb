/*
 * Android ViewModel whose construction validates six dependencies and builds a state flow and two
 * lists that no field holds, so an instance carries no state of its own.
 */
package app.call;

import androidx.lifecycle.ViewModel;

import app.chat3.ConversationRepository;
import app.core.repository.CentersRepository;
import app.core.repository.ConversationActiveRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.ChatPreferences;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor stores none of the six repositories. Each is only passed, with its parameter
 * name, to Intrinsics.checkNotNullParameter and then dropped.
 */
public final class ChatProfessionalsViewModel extends ViewModel {

    /**
     * Each check throws a NullPointerException naming the parameter when its argument is null. The
     * checks run in parameter order, so the first null argument is the one reported and the later
     * checks never run.
     */
    public ChatProfessionalsViewModel(SettingsRepository settingsRepository, ChatPreferences chatPreferences, ConversationRepository chatRepository, ConversationActiveRepository conversationActiveRepository, LoginRepository loginRepository, CentersRepository centersRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(chatPreferences, "chatPreferences");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        // StateFlowKt.MutableStateFlow gets a fresh CollectionUtils on every construction.
        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new CollectionUtils());
        new ArrayList<>();
        new ArrayList<>();
    }
}
