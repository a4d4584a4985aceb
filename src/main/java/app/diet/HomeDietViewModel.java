/*
 * ViewModel that holds the diet and settings repositories and a state flow seeded with an
 * all-default HomeDietUiState; state is built from that same mutable flow.
 */
package app.diet;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.core.repository.DiaryRepository;
import app.core.repository.SettingsRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeDietViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final DiaryRepository dietRepository;

    public final MutableStateFlow mutableState;

    public final ReadOnlyStateFlow state;

    public HomeDietViewModel(DiaryRepository dietRepository, SettingsRepository settingsRepository) {

        // Each check throws at construction and names the parameter, so a null repository fails
        // here rather than on first use.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");


        this.settingsRepository = settingsRepository;
        this.dietRepository = dietRepository;
        // Mask 31 sets all five bits, so the literal arguments are ignored and every field takes
        // its default.
        this.mutableState = StateFlowKt.MutableStateFlow(new HomeDietUiState(false, false, null, false, false, 31));
        this.state = new ReadOnlyStateFlow(this.mutableState);
    }
}
