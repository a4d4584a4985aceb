/*
 * Binds the shop's category header row, which carries the search box and the filter and sort
 * controls, to one shared CategorySelectedProperties. resetSearch and showSearchMode switch the
 * row between its browse layout and its search layout. The typeAdapter pair in that shared object
 * holds the mode in its first slot and the current query in its second. SearchEditorActionListener
 * and ShopCategoryClickListener read and rewrite it through this controller's public fields. The
 * listener objects built in the constructor keep a reference to this instance and reach its fields
 * when their events arrive.
 */
package app.shop.filter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;


import android.widget.TextView;

import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum;

import java.util.Timer;

import app.shop.databinding.FiltersBinding;

import app.core.storage.ShopFilterLoader;
import app.core.storage.ShopFilterSource;

import app.ui.tabs.CallbackDispatcher;

import viewtext.TextResources;

import watchers.FieldTextWatcher;
import androidx.fragment.app.FragmentManager;

public final class CategoriesHeaderController extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;
    /**
     * Timer for a pending search. SearchEditorActionListener cancels it, when set, before it
     * submits a search itself. It stays null until something assigns it.
     */
    public Timer searchTimer;
    public final FiltersBinding binding;
    public final ShopHeaderDelegate delegate;
    /**
     * Shared selection state: category, filters and labels, sort order, and the typeAdapter pair
     * of mode and query. The click listeners clear and rewrite it in place rather than replacing
     * it.
     */
    public final CategorySelectedProperties filters;
    public final ShopCategoriesDto categories;
    public final ShopFilterSource orderByListener;
    public final ShopFilterLoader filterByListener;
    public final FragmentManager childFragmentManager;
    public final Currency currency;
    public boolean active;
    public final SearchEditorActionListener editorActionListener;
    public final FieldTextWatcher filterButtonListener;
    public final CallbackDispatcher sortButtonListener;

    /**
     * The binding's E view becomes the holder's itemView; every other argument is null-checked and
     * then stored.
     */
    public CategoriesHeaderController(FiltersBinding binding, ShopHeaderDelegate headerShopDelegate, CategorySelectedProperties categorySelected, ShopCategoriesDto categories, ShopFilterSource listenerOrderBy, ShopFilterLoader listenerFilterBy, FragmentManager childFragmentManager, Currency currency) {
        super(binding.E);
        Intrinsics.checkNotNullParameter(headerShopDelegate, "headerShopDelegate");
        Intrinsics.checkNotNullParameter(categorySelected, "categorySelected");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(listenerOrderBy, "listenerOrderBy");
        Intrinsics.checkNotNullParameter(listenerFilterBy, "listenerFilterBy");
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.binding = binding;
        this.delegate = headerShopDelegate;
        this.filters = categorySelected;
        this.categories = categories;
        this.orderByListener = listenerOrderBy;
        this.filterByListener = listenerFilterBy;
        this.childFragmentManager = childFragmentManager;
        this.currency = currency;
        this.active = true;
        // Each listener gets this controller so it can read filters, delegate and searchTimer when
        // its event fires.
        this.editorActionListener = new SearchEditorActionListener(this);
        this.filterButtonListener = new FieldTextWatcher(12,this);
        this.sortButtonListener = new CallbackDispatcher(7,this);
    }

    public final void resetSearch() {
        FiltersBinding filterBinding = this.binding;
        SearchComponent searchEditText = filterBinding.searchEditText;
        // The hint is resolved through the root view's context from a string resource, so it
        // follows the current configuration's language.
        String string = filterBinding.E.getContext().getString(2131953467);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        searchEditText.setHint(string);
        // 0 is View.VISIBLE, so the browse header returns after showSearchMode has hidden it.
        filterBinding.filterHeaderLayout.setVisibility(0);
        // Sets mode GETPRODUCTS with an empty query. The search listener treats an empty query as
        // nothing to submit, so a keyboard search press right after this returns false.
        this.filters.setTypeAdapter(new kotlin.Pair(ModeShopAdapterTypeEnum.GETPRODUCTS,""));
    }

    public final void showSearchMode() {
        FiltersBinding filterBinding = this.binding;
        // 8 is View.GONE: the filter, sort and result views give up their space to the search and
        // clear layouts shown below.
        filterBinding.filterHeaderLayout.setVisibility(8);
        filterBinding.filterLayout.setVisibility(8);
        filterBinding.sortLayout.setVisibility(8);
        filterBinding.categoriesHeaderSelectorOrderby.setVisibility(8);
        filterBinding.resultsHeader.imageResultsLayout.setVisibility(8);
        filterBinding.filterContainerPropertiesIv.setVisibility(8);
        filterBinding.idxSearcherTV.setVisibility(8);
        filterBinding.clearLayout.setVisibility(0);
        TextView clearFiltersButton = filterBinding.clearFiltersButton;
        TextResources.setText(filterBinding.E, 2131951762, clearFiltersButton);
        TextView clearSearchButton = filterBinding.clearSearchButton;
        TextResources.setText(filterBinding.E, 2131953527, clearSearchButton);
        SearchComponent searchEditText = filterBinding.searchEditText;
        // The query is the second slot of the typeAdapter pair. A null query puts the cursor at
        // DEFAULT_STATE, position 0; otherwise it goes to the end, for example position 4 after
        // "shoe".
        String query = (String) this.filters.getTypeAdapter().getSecond();
        searchEditText.setSelection(query != null ? query.length() : DEFAULT_STATE);
        // Copies the current search text into the clear-bar field so both show the same query.
        filterBinding.searchEditTextClear.setText(filterBinding.searchEditText.getText());
        TextView filtersCloseBar = filterBinding.filtersCloseBar;
        TextResources.setText(filterBinding.E, 2131953332, filtersCloseBar);
        filterBinding.searchLayout.setVisibility(0);
        filterBinding.clearLayout.setVisibility(0);
    }
}
