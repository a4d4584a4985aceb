package shop.viewmodel;

import Df.c0_2;

import androidx.lifecycle.V_2;

import app.ui3.SingleLiveEvent;

import app.core.repository.SettingsRepository;

import diet.api.continuation.ShopRepository;
import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final ShopRepository shopRepository;
    public final SingleLiveEvent loadingLiveData;

    static {
        int stable = SingleLiveEvent.$stable;
    }

    public SettingsViewModel(SettingsRepository settingsRepository, ShopRepository shopRepository) {
        c0_2.q0(settingsRepository, "settingsRepository");
        c0_2.q0(shopRepository, "shopRepository");
        this.settingsRepository = settingsRepository;
        this.shopRepository = shopRepository;
        this.loadingLiveData = new SingleLiveEvent();
    }

    /**
     * Passes this view model and iconScannerRes to a new ExerciseFilterViewModel and hands it to
     * c0_2.d1. A null iconScannerRes is forwarded unchanged.
     */
    public final void refreshData(Integer iconScannerRes) {
        c0_2.d1(V_2.f(this), null, null, new ExerciseFilterViewModel(this, iconScannerRes, null), 3);
    }

    /** The categories screen's state: the highlighted products of its category. */
    public final SingleLiveEvent getState() {
        return loadingLiveData;
    }

    /** Called by the categories screen for its category (null: the whole shop). */
    public final void getShopCategories(Integer categoryId) {
        refreshData(categoryId);
    }
}
