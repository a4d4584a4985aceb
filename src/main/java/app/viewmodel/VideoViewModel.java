package app.viewmodel;

import Df.c0_2;

import Gh.S_2;
import Gh.X_2;
import Gh.k0_2;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;
import app.core.repository.VirtualClassRepository;

public final class VideoViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final k0_2 validationState;
    public final k0_2 validationStateFlow;
    public final k0_2 videoState;
    public final S_2 videoStateFlow;
    public final VirtualClassRepository virtualRepository;

    public VideoViewModel(VirtualClassRepository virtualRepository, SettingsRepository settingsRepository) {
        c0_2.q0(virtualRepository, "virtualRepository");
        c0_2.q0(settingsRepository, "settingsRepository");
        this.virtualRepository = virtualRepository;
        this.settingsRepository = settingsRepository;
        // Starts as FALSE with an all-false UiState, because mask 7 resets both fields.
        k0_2 validation = X_2.c(new eh.j_2(Boolean.FALSE, new UiState(false, false, 7)));
        this.validationState = validation;
        // This is the same object as validationState, so writes made through either field show in
        // both.
        this.validationStateFlow = validation;
        // Mask 3 starts the state with no video and no error.
        k0_2 video = X_2.c(new VideoUiState(null, false, 3));
        this.videoState = video;
        // Unlike validationStateFlow, this field wraps videoState in S_2 rather than aliasing it.
        this.videoStateFlow = new S_2(video);
    }
}
