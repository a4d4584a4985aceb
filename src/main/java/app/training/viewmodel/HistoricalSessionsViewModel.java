/*
 * Holds the past-sessions repository, the settings repository, a SingleLiveEvent for one-shot
 * events and historicalSessions as the observable result. The constructor rejects null
 * repositories through Intrinsics, then creates events; historicalSessions is created with each
 * instance.
 */
package app.training.viewmodel;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;
import repository.HistoricalSessionsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;

public final class HistoricalSessionsViewModel extends ViewModel {
    public final HistoricalSessionsRepository historicalSessionsRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent events;
    /** The exercise's past sessions (null when the load failed), posted by loadHistoricalSessions. */
    public final F_2 historicalSessions = new F_2();

    static {
        // Reads a static of SingleLiveEvent so that class is initialized first
        int flags = SingleLiveEvent.$stable;
    }

    /**
     * Both repositories are checked for null before either field is assigned.
     */
    public HistoricalSessionsViewModel(HistoricalSessionsRepository historicalSessionsRepository, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(historicalSessionsRepository, "historicalSessionsRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.historicalSessionsRepository = historicalSessionsRepository;
        this.settingsRepository = settingsRepository;
        this.events = new SingleLiveEvent();
    }
}
