/*
 * Edit-screen view model that accepts a new activity or a sport, optionally tied to an edited
 * series, with an observation text and a long value, and starts the save work as a coroutine in
 * the view model's scope. Each add method fills omitted arguments from a bitmask, checks the
 * required ones and launches a task object. The task receives the values together with this view
 * model, whose public repositories and event holders it can reach. Only the checks run on the
 * caller's thread, so results can only arrive later through the tasks.
 */
package app.calendar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.core.repository.SettingsRepository;
import app.data.repository.CalendarRepository;
import app.ui3.SingleLiveEvent;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;

public final class ActivityEditViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CalendarRepository calendarRepository;
    /**
     * Nothing in this class posts to these three holders; the launched tasks get this view model
     * and can reach them.
     */
    public final SingleLiveEvent activityState = new SingleLiveEvent();
    public final SingleLiveEvent sportState = new SingleLiveEvent();
    public final SingleLiveEvent observationState = new SingleLiveEvent();

    static {
        int stability = SingleLiveEvent.$stable;
    }

    public ActivityEditViewModel(SettingsRepository settingsRepository, CalendarRepository calendarRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        this.settingsRepository = settingsRepository;
        this.calendarRepository = calendarRepository;
    }
    /**
     * Bits of i mark omitted arguments: 2 clears editSerie, 4 sets the observation to an empty
     * string and 8 sets j to -1. Bit 1 is never tested, so activity must always be supplied.
     * Example: i = 12 keeps the given series but replaces str with "" and j with -1.
     */
    public static void addActivity$default(ActivityEditViewModel activityEditViewModel, Activity activity,
                                           EditSerie editSerie, String str, long j, int i) {
        if ((i & 2) != 0) {
            editSerie = null;
        }
        if ((i & 4) != 0) {
            str = "";
        }
        if ((i & 8) != 0) {
            j = -1;
        }
        // Calling getClass() makes a null view model fail here, before any coroutine is started.
        activityEditViewModel.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "observation");
        BuildersKt.launch(ViewModelKt.getViewModelScope(activityEditViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AddActivityTask(j, activity, editSerie, activityEditViewModel, str, null));
    }
    /**
     * Same mask rules as for activities: 2 drops the series, 4 empties the observation and 8 sets
     * j to -1; sport itself has no default.
     */
    public static void addSport$default(ActivityEditViewModel activityEditViewModel, Sport sport,
                                         EditSerie editSerie, String str, long j, int i) {
        if ((i & 2) != 0) {
            editSerie = null;
        }
        if ((i & 4) != 0) {
            str = "";
        }
        if ((i & 8) != 0) {
            j = -1;
        }
        activityEditViewModel.getClass();
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(str, "observation");
        BuildersKt.launch(ViewModelKt.getViewModelScope(activityEditViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AddSportTask(j, sport, editSerie, activityEditViewModel, str, null));
    }

    /**
     * Passes the caller's mask straight through, so a mask of 0 keeps every given argument as it
     * is, a null series included.
     */
    public static void addActivity(ActivityEditViewModel activityEditViewModel, Activity activity, EditSerie editSerie, String str, long j, int i) {
        addActivity$default(activityEditViewModel, activity, editSerie, str, j, i);
    }

    public static void addSport(ActivityEditViewModel activityEditViewModel, Sport sport, EditSerie editSerie, String str, long j, int i) {
        addSport$default(activityEditViewModel, sport, editSerie, str, j, i);
    }
}
