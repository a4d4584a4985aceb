package ui.home;

import Df.c0_2;

import androidx.lifecycle.ViewModel;

import app.ui3.SingleLiveEvent;
import app.core.repository.SettingsRepository;

/**
 * Holds the settings repository and one homeEvent created per instance; neither is reassigned
 * after construction.
 */
public final class HomeViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent homeEvent;


    public HomeViewModel(SettingsRepository settingsRepository) {
        c0_2.q0(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;

        this.homeEvent = new SingleLiveEvent();

    }


}
