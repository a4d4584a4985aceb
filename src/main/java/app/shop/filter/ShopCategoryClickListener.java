/*
 * Routes the category header's clickable controls through one listener class, picked by the action
 * code given at construction. Code 0 opens the category filter dialog. Code 1 clears filters and
 * search, then reloads categories. Every other code toggles sorting: it either clears a set order
 * or opens the sort dialog. All of them read and change the header controller's shared selection
 * state and show dialogs through its child fragment manager.
 */
package app.shop.filter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import shop.filter.CategoryFilterFragment;
import app.core.storage.ShopFilterLoader;
import app.core.storage.ShopFilterSource;
import shop.filter.SortFragment;

import app.ui3.SortOrder;

import viewtext.TextResources;

public final class ShopCategoryClickListener implements View.OnClickListener {
    /**
     * 0 means category filter, 1 means clearing, and anything else means sort. The code is fixed
     * for the listener's lifetime.
     */
    public final int action;
    public final CategoriesHeaderController header;

    public ShopCategoryClickListener(CategoriesHeaderController funCategoriesHeaderController, int action) {
        this.action = action;
        this.header = funCategoriesHeaderController;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CategoriesHeaderController headerController = header;
                Intrinsics.checkNotNullParameter(headerController, "this$0");
                ShopCategoryItemDto category = headerController.filters.getCategory();
                // With no category selected, the click is ignored.
                if (category != null) {
                    int filterState = CategoryFilterFragment.categoryCount;
                    Intrinsics.checkNotNullParameter(headerController.categories, "categories");
                    ShopFilterLoader filterByListener = headerController.filterByListener;
                    Intrinsics.checkNotNullParameter(filterByListener, "listener");
                    // The dialog is given the selected category and the filter listener before
                    // show attaches it under a fixed tag.
                    CategoryFilterFragment categoryTimelyDialog = new CategoryFilterFragment();
                    categoryTimelyDialog.categorySelected = category;
                    categoryTimelyDialog.categoriesListener = filterByListener;
                    categoryTimelyDialog.show(headerController.childFragmentManager, "Shop_FILTER_IN_CATEGORY");
                    return;
                }
                return;
            case 1:
                CategoriesHeaderController filtersController = header;
                Intrinsics.checkNotNullParameter(filtersController, "this$0");
                CategorySelectedProperties categorySelectedProperties = filtersController.filters;
                // Clears both the filter values and their labels, then swaps the clear bar for the
                // results image.
                categorySelectedProperties.setFilters(null);
                categorySelectedProperties.setFiltersLabelsTvList(null);
                filtersController.binding.resultsHeader.imageResultsLayout.setVisibility(0);
                filtersController.binding.clearLayout.setVisibility(8);
                // resetSearch also puts mode GETPRODUCTS with an empty query into the same state
                // object before the delegate reloads.
                filtersController.resetSearch();
                ((CategoriesShopFragment) filtersController.delegate).reloadCategories();
                return;
            default:
                CategoriesHeaderController sortController = header;
                Intrinsics.checkNotNullParameter(sortController, "this$0");
                CategorySelectedProperties categorySelectedProperties2 = sortController.filters;
                SortOrder orderBy = categorySelectedProperties2.getOrderBy();
                ShopFilterSource orderByListener = sortController.orderByListener;
                // A set order turns this button into a reset: the order is cleared, the label
                // restored, and the listener told with null.
                if (orderBy != null) {
                    categorySelectedProperties2.setOrderBy(null);
                    TextView categoriesHeaderSelectorOrderby = sortController.binding.categoriesHeaderSelectorOrderby;
                    TextResources.setText(sortController.itemView, 2131953573, categoriesHeaderSelectorOrderby);
                    orderByListener.onOrderBySelected(null);
                    return;
                }
                int sortState = SortFragment.stateDefault;
                // orderBy is known to be null at this point, so the dialog always opens
                // preselected on PRICE_ASCENDING.
                SortOrder orderBy2 = categorySelectedProperties2.getOrderBy();
                if (orderBy2 == null) {
                    orderBy2 = SortOrder.PRICE_ASCENDING;
                }
                Intrinsics.checkNotNullParameter(orderByListener, "listener");
                SortFragment dialogSortEditor = new SortFragment();
                dialogSortEditor.filterListener = orderByListener;
                dialogSortEditor.selectedSort = orderBy2;
                // The sort dialog holds orderByListener and is attached to the header's child
                // fragment manager under a fixed tag.
                dialogSortEditor.show(sortController.childFragmentManager, "Shop_SORT_FOR_DIALOG");
                return;
        }
    }
}
