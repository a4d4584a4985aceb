/*
 * Holds the custom app repository taken from the settings repository, as a base for view models
 * that need it; subclasses pass their settings repository up through the constructor.
 */
package app.assistants;

import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAssistantsViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public BaseAssistantsViewModel(SettingsRepository settingsRepository) {
        super();
        // The repository is read before the parameter checks run, so a null settingsRepository
        // fails on this field access instead of in the check below.
        CustomAppRepository f = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(f, "customAppRepository");
        this.customAppRepository = f;
    }
}
