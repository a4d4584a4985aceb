package app.assistants;

import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import androidx.lifecycle.ViewModel;

public abstract class BaseAssistantsViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public BaseAssistantsViewModel(SettingsRepository settingsRepository) {
        super();
        // customAppRepository is read from settingsRepository here, so settingsRepository must be
        // non-null on entry.
        CustomAppRepository f = settingsRepository.customAppRepository;
        Df.c0_2.q0(settingsRepository, "settingsRepository");
        Df.c0_2.q0(f, "customAppRepository");
        this.customAppRepository = f;
    }
}
