/*
 * Handles every button of the sort dialog, routed by the action code fixed at construction. Code 0
 * reports the fragment's selectedSort to filterListener, when one is set, and dismisses. Code 1
 * only dismisses. Codes 2, 3 and 4 apply price ascending, price descending and alphabetical order,
 * and any other code applies inverse alphabetical order.
 */
package shop.filter;

import kotlin.jvm.internal.Intrinsics;

import app.shop.filter.CategoriesAdapter;
import app.core.storage.ShopFilterSource;

import android.view.View;

import app.ui3.SortOrder;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SortFragment fragment;

    public SortOptionClickListener(SortFragment sortFragment, int i) {
        this.action = i;
        this.fragment = sortFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SortFragment sortFragment2 = this.fragment;
        switch (i) {
            case 0:
                int i2 = SortFragment.stateDefault;
                Intrinsics.checkNotNullParameter(sortFragment2, "this$0");
                ShopFilterSource orderByListener2 = sortFragment2.filterListener;
                // The listener is cast to CategoriesAdapter, and a null selection is passed on
                // unchanged.
                if (orderByListener2 != null) {
                    SortOrder sortOrder = sortFragment2.selectedSort;
                    ((CategoriesAdapter) orderByListener2).onOrderBySelected(sortOrder);
                }
                sortFragment2.dismiss();
                break;
            case 1:
                int i3 = SortFragment.stateDefault;
                Intrinsics.checkNotNullParameter(sortFragment2, "this$0");
                sortFragment2.dismiss();
                break;
            case 2:
                int i4 = SortFragment.stateDefault;
                Intrinsics.checkNotNullParameter(sortFragment2, "this$0");
                // Choosing an option only updates the dialog; nothing is reported until apply is
                // pressed.
                sortFragment2.applySortOrder(SortOrder.PRICE_ASCENDING);
                break;
            case 3:
                int i5 = SortFragment.stateDefault;
                Intrinsics.checkNotNullParameter(sortFragment2, "this$0");
                sortFragment2.applySortOrder(SortOrder.PRICE_DESCENDING);
                break;
            case 4:
                int i6 = SortFragment.stateDefault;
                Intrinsics.checkNotNullParameter(sortFragment2, "this$0");
                sortFragment2.applySortOrder(SortOrder.ALPHABETICAL);
                break;
            // Every code outside 0 to 4 lands here, so an unexpected code selects the inverse
            // alphabetical order.
            default:
                int i7 = SortFragment.stateDefault;
                Intrinsics.checkNotNullParameter(sortFragment2, "this$0");
                sortFragment2.applySortOrder(SortOrder.ALPHABETICAL_INVERSE);
                break;
        }
    }
}
