package diary.home;

import app.core.repository.SettingsRepository;

import app.home.data.DiaryActivityLoader;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.home.DiaryActivityData;

import app.remote.api.CalendarAppRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DiaryHomeViewModel extends ViewModel {
    public DiaryActivityData diaryActivity;
    public final SettingsRepository settingsRepository;
    public final DiaryActivityLoader scheduleTaskRepository;
    public final CalendarAppRepository calendarAppRepository;
    public final MutableStateFlow<DiaryHomeUiState> mutableState;
    public final ReadOnlyStateFlow<DiaryHomeUiState> uiState;

    public DiaryHomeViewModel(SettingsRepository settingsRepository, DiaryActivityLoader getSheduleTaskRepository,
            CalendarAppRepository calendarAppRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.scheduleTaskRepository = getSheduleTaskRepository;
        this.calendarAppRepository = calendarAppRepository;
        // Mask 7 sets all three default bits, so the first state is not loading, with no data and
        // no schedule, whatever the other arguments are.
        mutableState = StateFlowKt.MutableStateFlow(new DiaryHomeUiState(false, null, null, 7));
        // uiState exposes the same flow read-only; updates go through mutableState.
        uiState = new ReadOnlyStateFlow<>(mutableState);
    }
}
