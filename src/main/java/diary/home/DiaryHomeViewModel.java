package diary.home;

import app.core.repository.SettingsRepository;

import app.home.data.DiaryActivityLoader;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.home.DiaryActivityData;

import app.remote.api.CalendarAppRepository;

import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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

    public boolean isPrivateGym;
    private boolean icebreakerOpened;

    /** The home's diary section is shown for a private gym or a centre: either way the diary is loaded. */
    public final void setPrivateGym(boolean isPrivateGym) {
        this.isPrivateGym = isPrivateGym;
        DiaryHomeLoadKt.loadDiary(this);
    }

    /** A diary activity opens as its class in the booking screen (the extras the booking screen reads). */
    public final void onDiaryItemSelected(DiaryActivityDataItem item, Function1<? super Bundle, Unit> onNavItemSchedule) {
        onNavItemSchedule.invoke(BundleKt.bundleOf(new Pair<>("bookingActionData", new TimetableBookingAction(item.getId(), item.getDate()))));
    }

    /**
     * A sheet of booking options is shown (null closes it); the first time a member who may have a
     * public profile opens one, the icebreaker's set-up opens instead, and booking follows its result.
     */
    public final <T> void onFilterSelected(T sheet, ActivityResultLauncher<Object> launcher, Function1<? super T, Unit> onShowSheet) {
        if (sheet != null && !icebreakerOpened && settingsRepository.isPublicProfileEligible()) {
            icebreakerOpened = true;
            launcher.launch(null);
            return;
        }
        onShowSheet.invoke(sheet);
    }
}
