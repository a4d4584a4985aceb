/*
 * Base view model for searchable custom-app screens. It keeps the settings repository and the
 * CustomAppRepository read from it. Subclasses must handle search-text changes through
 * onTextFilterChanged.
 */
package app.assistants;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomAppSearchViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CustomAppRepository customAppRepository;

    public CustomAppSearchViewModel(SettingsRepository settingsRepository) {
        super();
        // Read from the settings repository, so this field and
        // settingsRepository.customAppRepository refer to the same object.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void onTextFilterChanged(String text);
}
