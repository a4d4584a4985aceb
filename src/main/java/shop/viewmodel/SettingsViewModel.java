package shop.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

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
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");
        this.settingsRepository = settingsRepository;
        this.shopRepository = shopRepository;
        this.loadingLiveData = new SingleLiveEvent();
    }

    /**
     * Passes this view model and iconScannerRes to a new ExerciseFilterViewModel and hands it to
     * BuildersKt.launch. A null iconScannerRes is forwarded unchanged.
     */
    public final void refreshData(Integer iconScannerRes) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExerciseFilterViewModel(this, iconScannerRes, null));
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
