/*
 * View model for a month calendar. It keeps a control calendar in the zone taken from the settings
 * and publishes CalendarUiState values through a mutable state flow, with a read-only holder over
 * the same flow. It also keeps logs grouped by day key. loadCalendar first posts a loading state,
 * then computes the first and last second of the control calendar's month and launches a task with
 * those bounds. mapToCalendarLogs is the day filter that the per-type loaders share; it reads the
 * settings zone on each call, so a zone change affects later filtering.
 */
package app.calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateHolder;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core.repository.SettingsRepository;
import kotlin.text.StringsKt;
import app.ui3.DateUtils;

import kotlin.collections.EmptyList;

import com.zalnerix.common.entities.api.activity.CalendarActivityType;
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar;
import com.zalnerix.common.entities.api.workout.calendar.ValidatedEventsInCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.data.repository.CalendarRepository;
import kotlin.collections.CollectionsKt;

public final class CalendarViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CalendarRepository calendarRepository;
    /**
     * Written here through setValue; uiState wraps this same flow for readers.
     */
    public final MutableStateFlow _uiState;
    public final ReadOnlyStateHolder uiState;
    /**
     * Day-keyed logs in insertion order; FindLogsForDateKey copies out one entry whose key matches
     * exactly.
     */
    public final LinkedHashMap<String, List<CalendarLogs>> logsByDay;
    /**
     * Public and not set by this class's own methods; the per-type loaders read workoutsInCalendar
     * each time they run and treat null as having no events.
     */
    public RoutineCalendar routineCalendar;
    public WorkoutsInCalendar workoutsInCalendar;
    /**
     * Starts at the current moment in the settings zone; loadCalendar reads its month and zone
     * each time it runs.
     */
    public Calendar controlCalendar;
    public CalendarViewModel(SettingsRepository settingsRepository, CalendarRepository calendarRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        this.settingsRepository = settingsRepository;
        this.calendarRepository = calendarRepository;
        // Mask 15 defaults every argument, so the first state is not loading and has two empty
        // lists. Its calendar is in the default zone, not the settings zone.
        this._uiState = StateFlowKt.MutableStateFlow(new CalendarUiState(false, null, null, null, 15));
        this.uiState = new ReadOnlyStateHolder(this._uiState);
        this.logsByDay = new LinkedHashMap<>();
        Calendar calendar = Calendar.getInstance();
        // The zone is read from settings once, here; a later settings change does not reach this
        // calendar unless the field is reassigned.
        calendar.setTimeZone(settingsRepository.getTimeZone().getTimeZoneByIana());
        this.controlCalendar = calendar;
    }

    /**
     * Keeps the events of list whose completion time, written as yyyy-MM-dd in the settings zone,
     * equals str exactly. Each kept event becomes a CalendarLogs of the given type. A null list or
     * no match returns the shared empty list; otherwise it returns a new ArrayList sized to the
     * matches.
     */
    public static final List mapToCalendarLogs(CalendarViewModel calendarViewModel, List list, String str, CalendarActivityType calendarActivityType) throws java.text.ParseException {
        // A null view model fails here, before any event is read.
        calendarViewModel.getClass();
        List list2 = EmptyList.INSTANCE;
        if (list != null) {
            ArrayList matchingEvents = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ValidatedEventsInCalendar validatedEventsInCalendar = (ValidatedEventsInCalendar) next;
                // The day is taken in the settings zone, so an event completed at 23:30 UTC counts
                // for the next day in a zone two hours ahead. The comparison is case-sensitive.
                if (StringsKt.equals(DateUtils.INSTANCE.formatInZone(validatedEventsInCalendar.getDateCompleted(), "yyyy-MM-dd", calendarViewModel.settingsRepository.getTimeZone().getTimeZoneByIana()), str, false)) {
                    matchingEvents.add(next);
                }
            }
            if (!matchingEvents.isEmpty()) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingEvents, 10));
                list2 = arrayList;
                for (Object event : matchingEvents) {
                    ValidatedEventsInCalendar validatedEventsInCalendar = (ValidatedEventsInCalendar) event;
                    String name = validatedEventsInCalendar.getName();
                    // A missing name becomes an empty string, so every log gets non-null text.
                    if (name == null) {
                        name = "";
                    }
                    // Only the type, name, completion date, id, program id and detail type are
                    // carried over; the other slots stay null.
                    arrayList.add(new CalendarLogs(
                            calendarActivityType,
                            name,
                            validatedEventsInCalendar.getDateCompleted(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            validatedEventsInCalendar.getId(),
                            validatedEventsInCalendar.getIdTrainingProgram(),
                            validatedEventsInCalendar.getDetailType(),
                            null));
                }
            }
        }
        return list2;
    }


    public final void loadCalendar() {
        Calendar calendar = this.controlCalendar;
        Calendar calendar2 = calendar;
        Intrinsics.checkNotNullExpressionValue(calendar, "controlCalendar");

        // Mask 12 keeps loading true and this calendar but clears both lists, so no earlier logs
        // are shown while the new range loads.
        this._uiState.setValue(new CalendarUiState(true, calendar2, null, null, 12));

        // A separate instance in the same zone is moved to the bounds, so controlCalendar itself
        // is left unchanged.
        Calendar calendar3 = Calendar.getInstance(this.controlCalendar.getTimeZone());
        calendar3.setTime(this.controlCalendar.getTime());
        // Fields 5, 11, 12 and 13 are day of month, hour of day, minute and second, so this moves
        // to day 1 at 00:00:00.
        calendar3.set(5, 1);
        calendar3.set(11, 0);
        calendar3.set(12, 0);
        calendar3.set(13, 0);
        Date time = calendar3.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // The bounds are times of the settings zone; the 'Z' says they are written in UTC.
        String date = DateUtils.INSTANCE.formatUtcTimestamp(time.getTime());
        // getActualMaximum gives the month's real length, so the end is day 28, 29, 30 or 31 at
        // 23:59:59. For a 30-day month the range runs from day 1 at 00:00:00 to day 30 at
        // 23:59:59.
        calendar3.set(5, calendar3.getActualMaximum(5));
        calendar3.set(11, 23);
        calendar3.set(12, 59);
        calendar3.set(13, 59);
        Date time2 = calendar3.getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
        String date2 = DateUtils.INSTANCE.formatUtcTimestamp(time2.getTime());

        // The task gets both bound strings and runs in viewModelScope, which cancels it when the
        // view model is cleared; loadCalendar itself returns right after posting the loading
        // state.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DefaultIcons(this, date, date2, null));
    }
}
