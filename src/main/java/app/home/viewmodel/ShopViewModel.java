package app.home.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.ui3.SingleLiveEvent;
import diet.api.continuation.ShopRepository;

/**
 * ViewModel for the shop, backed by the {@link ShopRepository}
 * and a {@link SingleLiveEvent} for its events.
 */
public final class ShopViewModel extends ViewModel {
    public final ShopRepository shopRepository;
    public final SingleLiveEvent events;

    static {
        // Reads a static value of SingleLiveEvent; the result is unused.
        int initial = SingleLiveEvent.INITIAL_VERSION;
    }

    /**
     * The repository is null-checked before it is stored. The events object is created per
     * instance.
     */
    public ShopViewModel(ShopRepository shopRepository) {
        super();
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");
        this.shopRepository = shopRepository;
        this.events = new SingleLiveEvent();
    }
}
