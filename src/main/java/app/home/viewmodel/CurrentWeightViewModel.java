package app.home.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.home.data.CurrentWeightLoader;
import app.ui3.SingleLiveEvent;

/**
 * ViewModel for the current weight, backed by the {@link CurrentWeightLoader} repository
 * and a {@link SingleLiveEvent} for its events.
 */
public final class CurrentWeightViewModel extends ViewModel {
    public final CurrentWeightLoader currentWeightRepository;
    public final SingleLiveEvent events;

    static {
        // Reads a static value of SingleLiveEvent; the result is unused.
        int initial = SingleLiveEvent.INITIAL_VERSION;
    }

    /**
     * The repository is null-checked before it is stored, so a null argument stops construction.
     * The events object is created per instance.
     */
    public CurrentWeightViewModel(CurrentWeightLoader currentWeightRepository) {
        super();
        Intrinsics.checkNotNullParameter(currentWeightRepository, "currentWeightRepository");
        this.currentWeightRepository = currentWeightRepository;
        this.events = new SingleLiveEvent();
    }
}
