/*
 * View model that holds a video screen's state in two flows and is built from two required
 * repositories. validationState holds a pair of a Boolean and a UiState, starting at (false, all
 * flags false). ErrorResetCoroutine later sets it to (true, the same UiState). videoState starts
 * with no video and no error.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;
import app.core.repository.VirtualClassRepository;

public final class VideoViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow validationState;
    public final MutableStateFlow validationStateFlow;
    public final MutableStateFlow videoState;
    public final StateFlow videoStateFlow;
    public final VirtualClassRepository virtualRepository;

    public VideoViewModel(VirtualClassRepository virtualRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(virtualRepository, "virtualRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.virtualRepository = virtualRepository;
        this.settingsRepository = settingsRepository;
        MutableStateFlow validation = StateFlowKt.MutableStateFlow(new kotlin.Pair(Boolean.FALSE, new UiState(false, false, 7)));
        this.validationState = validation;
        // This is the same mutable object as validationState, so code holding this field can also
        // write to it.
        this.validationStateFlow = validation;
        MutableStateFlow video = StateFlowKt.MutableStateFlow(new VideoUiState(null, false, 3));
        this.videoState = video;
        // asStateFlow exposes a read-only wrapper, so unlike validationStateFlow, this field
        // cannot be used to set videoState.
        this.videoStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(video);
    }
}
