package app.home.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.core.repository.CentersRepository;
import app.core.storage.BraveVanPreferences;
import app.home.data.AssistantProgressLoader;
import app.ui3.SingleLiveEvent;

/**
 * ViewModel for the induction assistant.
 * It uses the induction assistant preferences, the center repository and the
 * assistant progress data repository, and publishes its events through a SingleLiveEvent.
 */
public final class BraveVanViewModel extends ViewModel {
    public final BraveVanPreferences braveVanPreferences;
    public final CentersRepository centerRepository;
    public final AssistantProgressLoader assistantProgressDataRepository;
    public final SingleLiveEvent events;

    static {
        // Reads a static value of SingleLiveEvent; the result is unused.
        int initial = SingleLiveEvent.INITIAL_VERSION;
    }

    /**
     * The three dependencies are checked in parameter order, so the first null one is the one
     * reported. Nothing is stored until all three pass.
     */
    public BraveVanViewModel(
        BraveVanPreferences braveVanPreferences,
        CentersRepository centerRepository,
        AssistantProgressLoader assistantProgressDataRepository) {
        super();
        Intrinsics.checkNotNullParameter(braveVanPreferences, "braveVanPreferences");
        Intrinsics.checkNotNullParameter(centerRepository, "centerRepository");
        Intrinsics.checkNotNullParameter(assistantProgressDataRepository, "assistantProgressDataRepository");
        this.braveVanPreferences = braveVanPreferences;
        this.centerRepository = centerRepository;
        this.assistantProgressDataRepository = assistantProgressDataRepository;
        // Created per instance, so each view model has its own event object.
        this.events = new SingleLiveEvent();
    }
}
