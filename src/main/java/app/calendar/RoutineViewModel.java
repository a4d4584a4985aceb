/*
 * View model that holds the settings and training repositories and two one-shot event holders. It
 * declares no operations of its own, so any updates to the holders come from outside the class.
 */
package app.calendar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import repository.TrainingRepository;
import app.ui3.SingleLiveEvent;

public final class RoutineViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final TrainingRepository trainingRepository;
    public final SingleLiveEvent routineState = new SingleLiveEvent();
    public final SingleLiveEvent routineLogState = new SingleLiveEvent();


    /**
     * A null repository fails construction with an exception naming the parameter.
     */
    public RoutineViewModel(SettingsRepository settingsRepository, TrainingRepository trainingRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        new MutableLiveData();
    }

}
