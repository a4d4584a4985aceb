package shop.viewmodel;

import androidx.lifecycle.b0_2;

import app.ui3.SingleLiveEvent;

public final class ShopBaseViewModel extends b0_2 {
    static {
        // The value read from SingleLiveEvent.$stable is never used.
        int stable = SingleLiveEvent.$stable;
    }
}
