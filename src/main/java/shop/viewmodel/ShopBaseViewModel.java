/*
 * A view model that declares no fields or methods of its own.
 */
package shop.viewmodel;


import app.ui3.SingleLiveEvent;
import androidx.lifecycle.ViewModel;

public final class ShopBaseViewModel extends ViewModel {
    static {
        int stable = SingleLiveEvent.$stable;
    }
}
