/*
 * View model that seeds the calendar state from the current date. It captures a Calendar for now
 * with its month and year, and exposes an initial state with an empty grid through a read-only
 * flow.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.List;

import app.core.repository.SettingsRepository;

public final class CalendarStateHolder extends ViewModel {
    public Calendar calendar;
    public final int daysCount;
    /**
     * Left mutable because FirstDayOfWeekCoroutine overwrites it with the month of the date it
     * handles.
     */
    public int month;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow uiState;
    public final StateFlow readOnlyUiState;
    public final int weeksCount;
    public final int year;

    public CalendarStateHolder(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.calendar = instance;
        // Calendar field 2 is MONTH, which is zero-based; field 1 on the next line is YEAR.
        this.month = instance.get(2);
        this.year = this.calendar.get(1);
        this.uiState = StateFlowKt.MutableStateFlow(new CalendarComponentUiState(this.calendar, this.month, this.year, (List) kotlin.collections.EmptyList.INSTANCE));
        this.readOnlyUiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        // A grid of 6 weeks by 7 days gives 42 cells, which is enough for any month of up to 31
        // days after the start is moved back up to 6 days.
        this.weeksCount = 6;
        this.daysCount = 7;
    }
}
