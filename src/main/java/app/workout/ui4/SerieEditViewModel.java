/*
 * ViewModel for editing one WorkoutSeries. It checks its inputs, seeds a CloneSerieUiState flow
 * with defaults, and launches InitSerieCoroutine with the series to edit. The serie and
 * editedSerie fields are shared with CopySerieValuesCoroutine and UpdateSerieStateCoroutine, which
 * read or write them.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.core.repository.SettingsRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class SerieEditViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;
    /**
     * Not assigned here, so CopySerieValuesCoroutine throws an uninitialized-property error if it
     * runs while this is still null.
     */
    public WorkoutSeries serie;

    public WorkoutSeries editedSerie;

    public SerieEditViewModel(WorkoutSeries serieToEdit, SettingsRepository settingsRepository) {

        Intrinsics.checkNotNullParameter(serieToEdit, "serieToEdit");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;


        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new CloneSerieUiState(false, null, 3));
        this.mutableState = mutableState;

        this.state = new ReadOnlyStateFlow(mutableState);


        // viewModelScope cancels the coroutine when the ViewModel is cleared.
        // CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitSerieCoroutine(this, serieToEdit, null));

    }
}
