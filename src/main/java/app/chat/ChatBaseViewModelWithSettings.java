/*
 * Abstract ViewModel base that stores a settings repository and the custom-app repository read
 * from it, with no abstract hooks; ChatViewModel builds on it.
 */
package app.chat;

import androidx.lifecycle.ViewModel;
import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatBaseViewModelWithSettings extends ViewModel {
    public final SettingsRepository settingsRepository;

    public final CustomAppRepository customAppRepository;

    public ChatBaseViewModelWithSettings(SettingsRepository settingsRepository) {
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        // Both references must be non-null; a settings repository whose custom-app field is null
        // fails this check.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }
}
