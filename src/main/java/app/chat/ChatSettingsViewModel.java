/*
 * Abstract ViewModel base that keeps only the custom-app repository of the given settings
 * repository; ProfessionalCategoriesViewModel extends it.
 */
package app.chat;

import androidx.lifecycle.ViewModel;
import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatSettingsViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public ChatSettingsViewModel(SettingsRepository settingsRepository) {
        // The settings repository is used only to reach its custom-app repository and is not
        // stored.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
