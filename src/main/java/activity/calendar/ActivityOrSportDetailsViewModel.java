/*
 * Holds the details screen state for one activity or sport. The constructor publishes a loading
 * state on a single state flow. It then launches LoadActivityOrSportCoroutine in the view model
 * scope, which replaces that state with a non-loading one carrying the given data.
 */
package activity.calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData;

import app.core.repository.SettingsRepository;

public final class ActivityOrSportDetailsViewModel extends ViewModel {
    public final ActivityOrSportDetailsData activityOrSport;
    public final MutableStateFlow mutableState;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow uiState;

    public ActivityOrSportDetailsViewModel(ActivityOrSportDetailsData activityOrSportDetailsData, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(activityOrSportDetailsData, "activityOrSport");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        // mutableState and uiState are one flow object, so a write under either name is seen under
        // both. Mask 3 starts it with loading off and no detail, and the next line turns loading
        // on before the load runs.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new RegisterDetailActivityUiState(false, null, 3));
        this.mutableState = mutableStateFlow;
        this.uiState = mutableStateFlow;
        this.uiState.setValue(new RegisterDetailActivityUiState(true, null, 2));
        // Set before the launch below, because the coroutine reads this field to build its loaded
        // state.
        this.activityOrSport = activityOrSportDetailsData;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadActivityOrSportCoroutine(this, null));
    }
}
