package app.home.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.home.data.DiaryActivityLoader;
import app.ui3.SingleLiveEvent;

/**
 * ViewModel for schedule tasks.
 *
 * It holds the repository that provides schedule task data and a SingleLiveEvent
 * for its events.
 */
public final class ScheduleTaskViewModel extends ViewModel {
    public final DiaryActivityLoader scheduleTaskRepository;
    public final SingleLiveEvent events;

    static {
        // Reads a static value of SingleLiveEvent; the result is unused.
        int initial = SingleLiveEvent.INITIAL_VERSION;
    }

    /**
     * The repository is null-checked before it is stored, so a null argument stops construction.
     */
    public ScheduleTaskViewModel(DiaryActivityLoader scheduleTaskRepository) {
        super();
        Intrinsics.checkNotNullParameter(scheduleTaskRepository, "getSheduleTaskRepository");
        this.scheduleTaskRepository = scheduleTaskRepository;
        this.events = new SingleLiveEvent();
    }
}
