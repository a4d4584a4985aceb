/*
 * Abstract ViewModel base for chat screens that keeps a settings repository and the custom-app
 * repository read from it, and adds refresh, retry and search-change hooks that each subclass must
 * implement on top of ChatCallbacks.
 */
package app.chat;

import androidx.lifecycle.ViewModel;
import app.chatscreen.ChatCallbacks;
import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatBaseViewModel extends ViewModel implements ChatCallbacks {
    public final SettingsRepository settingsRepository;

    public final CustomAppRepository customAppRepository;

    public ChatBaseViewModel(SettingsRepository settingsRepository) {
        // The custom-app repository is taken from the settings repository's own field, so both
        // stored references come from the same settings instance.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void refreshData();

    public abstract void onRetry();

    public abstract void onSearchChanged(String str);
}
