/*
 * Keeps a sessions screen's dependencies and state: the info-message preferences, the settings and
 * training repositories, the one-shot events stream, the current resume and the observable
 * sessionResumeData. Every dependency is required non-null, and events and sessionResumeData are
 * created fresh for each instance.
 */
package app.training.viewmodel;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import app.core.storage.InfoMessagePreferences;
import repository.TrainingRepository;
import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;

public final class SessionViewModel extends ViewModel {
    public final InfoMessagePreferences controlShowPercentPreferences;
    public final SettingsRepository settingsRepository;
    public final TrainingRepository trainingRepository;
    public final SingleLiveEvent events;
    public SessionResume resume;
    /** The last loaded resume (null when the load failed), posted by loadSessions. */
    public final F_2 sessionResumeData = new F_2();

    public SessionViewModel(InfoMessagePreferences controlShowPercentPreferences, SettingsRepository settingsRepository, TrainingRepository trainingRepository) {
        super();
        // Each dependency is checked through Intrinsics, in parameter order, before any field is
        // set.
        Intrinsics.checkNotNullParameter(controlShowPercentPreferences, "controlShowPercentPreferences");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        this.controlShowPercentPreferences = controlShowPercentPreferences;
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        this.events = new SingleLiveEvent();
    }
}
