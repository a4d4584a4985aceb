/*
 * A view model for a product detail screen that exposes two single-shot live events, one for the
 * details and one for the highlights. It hands the actual loading to
 * LoadProductActionKt.loadProductDetails, passing itself so the loader can reach its fields.
 * getProduct needs a continuation, so it must be called from a coroutine.
 */
package shop.viewmodel;

import kotlin.jvm.internal.Intrinsics;


import app.ui3.SingleLiveEvent;

import app.core.repository.SettingsRepository;

import diet.api.continuation.ShopRepository;
import androidx.lifecycle.ViewModel;

public final class ProductDetailsViewModel extends ViewModel {
    public ProductDetailsState productDetailsState;
    public final SingleLiveEvent detailsLiveData;
    public final SingleLiveEvent highlightsLiveData;
    public final SettingsRepository settingsRepository;
    public final ShopRepository shopRepository;
    /** The product last requested; LoadProductAction loads it again. */
    public int idProduct;

    public ProductDetailsViewModel(SettingsRepository settingsRepository, ShopRepository shopRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");
        this.settingsRepository = settingsRepository;
        this.shopRepository = shopRepository;
        this.detailsLiveData = new SingleLiveEvent();
        this.highlightsLiveData = new SingleLiveEvent();
    }

    /**
     * The same SingleLiveEvent instance is returned on every call, since it is created once in the
     * constructor.
     */
    public final SingleLiveEvent getDetailsState() {
        return detailsLiveData;
    }

    public final SingleLiveEvent getHighlightsState() {
        return highlightsLiveData;
    }

    /** Suspends while the product's details load; the state then reaches detailsState's observers. */
    public final Object getProduct(int idProduct, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The loader's return value is passed back as-is, so it can be Kotlin's suspension marker
        // instead of Unit when the load suspends.
        return LoadProductActionKt.loadProductDetails(this, idProduct, continuation);
    }
}
