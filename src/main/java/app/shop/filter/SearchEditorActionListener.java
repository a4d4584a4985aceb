/*
 * Submits a shop search when the keyboard's search action fires on the header's search field. The
 * query is read from the second slot of the header's typeAdapter pair. Only a query of at least
 * three characters is sent, after the header's search timer is cancelled. The search runs at once
 * on the calling thread through the delegate, which must be the categories shop fragment.
 */
package app.shop.filter;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.actions.ActionRunnable;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import java.util.Timer;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CategoriesHeaderController header;

    public SearchEditorActionListener(CategoriesHeaderController funCategoriesHeaderController) {
        this.header = funCategoriesHeaderController;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CategoriesHeaderController headerController = header;
        // 3 is the IME search action
        if (actionId != 3) {
            return false;
        }
        // A null or empty query returns false, which leaves the keyboard action to its default
        // handling.
        CharSequence charSequence = (CharSequence) headerController.filters.getTypeAdapter().getSecond();
        if (charSequence != null && charSequence.length() != 0) {
            Object obj = headerController.filters.getTypeAdapter().getSecond();
            Intrinsics.checkNotNull(obj);
            // The minimum length is 3: "ab" returns false, while "abc" is submitted and the event
            // is consumed by returning true.
            if (((String) obj).length() >= 3) {
                Timer timer = headerController.searchTimer;
                if (timer != null) {
                    // Cancelling discards any task still scheduled on the timer, so it cannot fire
                    // after this direct submission.
                    timer.cancel();
                }
                if (((String) headerController.filters.getTypeAdapter().getSecond()) != null) {
                    final ShopHeaderDelegate delegate = headerController.delegate;
                    Object value = headerController.filters.getTypeAdapter().getSecond();
                    Intrinsics.checkNotNull(value);
                    final String search = (String) value;
                    // The delegate must be a CategoriesShopFragment; any other implementation
                    // throws ClassCastException.
                    CategoriesShopFragment categoriesShopFragment = (CategoriesShopFragment) delegate;
                    new ActionRunnable(categoriesShopFragment, 8, search).run();
                }
                return true;
            }
        }
        return false;
    }
}
