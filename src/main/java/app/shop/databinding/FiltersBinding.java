/*
 * Looks up every view of the header once, in the constructor, so callers read fields instead of
 * searching the tree each time. The filter button and the results row get their own bindings,
 * built over the views found here. The class is abstract: FiltersBindingImpl constructs it and
 * keeps the pending-change state.
 */
package app.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatsToolbarBindingImpl;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.common.component.SearchComponent;

import N1.e_2;

/**
 * Data binding of header_shop_filters, the header row of the shop's categories list: search field,
 * category tabs, filter button, highlighted products, chosen filter labels, sort and clear rows.
 */
public abstract class FiltersBinding extends e_2 {
    /**
     * findViewById infers each field's type from the field, so a view of another class under the
     * same id throws ClassCastException while the binding is built.
     */
    public final SearchComponent searchEditText;
    public final TabLayout tabLayout;
    public final StatsToolbarBindingImpl filterButton;
    public final View actionButton;
    public final TextView sortLabel;
    public final View focusAnchor;
    public final TextView highlightsTitle;
    public final RecyclerView highlightsRecycler;
    public final View filtersContainer;
    public final View filtersLabelsLayout;
    public final ImageView ivArrow;
    public final TextView tvFilters;
    public final TextView orderByText;
    public final View orderByLayout;
    public final TextView categoryTitle;
    public final View filterHeaderLayout;
    public final View filterLayout;
    public final View sortLayout;
    public final TextView categoriesHeaderSelectorOrderby;
    public final ResultsHeaderBinding resultsHeader;
    public final View filterContainerPropertiesIv;
    public final View idxSearcherTV;
    public final View clearLayout;
    public final TextView clearFiltersButton;
    public final TextView clearSearchButton;
    public final TextView searchEditTextClear;
    public final TextView filtersCloseBar;
    public final View searchLayout;

    /**
     * Only subclasses construct it, passing the header's inflated root. Every id below is searched
     * within that root, so a view outside the header leaves its field null.
     */
    protected FiltersBinding(View root) {
        super(0, root, null);
        searchEditText = root.findViewById(R.id.search_edit_text);
        tabLayout = root.findViewById(R.id.tab_layout);
        // The filter_button view is passed straight to StatsToolbarBindingImpl. That wrapper,
        // created once here, is what every reader of filterButton shares.
        filterButton = new StatsToolbarBindingImpl(root.findViewById(R.id.filter_button));
        actionButton = root.findViewById(R.id.action_button);
        sortLabel = root.findViewById(R.id.sort_label);
        focusAnchor = root.findViewById(R.id.focus_anchor);
        highlightsTitle = root.findViewById(R.id.highlights_title);
        highlightsRecycler = root.findViewById(R.id.highlights_recycler);
        filtersContainer = root.findViewById(R.id.filters_container);
        filtersLabelsLayout = root.findViewById(R.id.filters_labels_layout);
        ivArrow = root.findViewById(R.id.iv_arrow);
        tvFilters = root.findViewById(R.id.tv_filters);
        orderByText = root.findViewById(R.id.order_by_text);
        orderByLayout = root.findViewById(R.id.order_by_layout);
        categoryTitle = root.findViewById(R.id.category_title);
        filterHeaderLayout = root.findViewById(R.id.filter_header_layout);
        filterLayout = root.findViewById(R.id.filter_layout);
        sortLayout = root.findViewById(R.id.sort_layout);
        categoriesHeaderSelectorOrderby = root.findViewById(R.id.categories_header_selector_orderby);
        // ResultsHeaderBinding searches inside the view it is given, so the header must contain
        // results_header. Without it, the lookup of image_results_layout throws
        // NullPointerException while this constructor runs.
        resultsHeader = ResultsHeaderBinding.bind(root.findViewById(R.id.results_header));
        filterContainerPropertiesIv = root.findViewById(R.id.filter_container_properties_iv);
        idxSearcherTV = root.findViewById(R.id.idx_searcher_tv);
        clearLayout = root.findViewById(R.id.clear_layout);
        clearFiltersButton = root.findViewById(R.id.clear_filters_button);
        clearSearchButton = root.findViewById(R.id.clear_search_button);
        searchEditTextClear = root.findViewById(R.id.search_edit_text_clear);
        filtersCloseBar = root.findViewById(R.id.filters_close_bar);
        searchLayout = root.findViewById(R.id.search_layout);
    }
}
