package app.home.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.core.repository.AdsRepository;
import app.ui3.SingleLiveEvent;

/**
 * ViewModel for advertisements, backed by an {@link AdsRepository}
 * and a {@link SingleLiveEvent} for its events.
 */
public final class AdsViewModel extends ViewModel {
    public final AdsRepository adsRepository;
    public final SingleLiveEvent events;

    static {
        // Reads a static value of SingleLiveEvent; the result is unused.
        int initial = SingleLiveEvent.INITIAL_VERSION;
    }

    /**
     * The repository is null-checked before it is stored. The events object is created per
     * instance.
     */
    public AdsViewModel(AdsRepository adsRepository) {
        super();
        Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
        this.adsRepository = adsRepository;
        this.events = new SingleLiveEvent();
    }
}
