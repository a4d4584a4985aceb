/*
 * Feeds a RecyclerView with one header row at position 0 followed by paged product rows, each row
 * a Pair bound by a ShopProductViewHolder. The header, a CategoriesHeaderController, is rebound
 * from the shared categorySelected state and the highlights field: search text, category tabs,
 * filter labels, highlights strip and order-by texts. Paging positions are shifted by one, both in
 * the item count and when a product is fetched for a bound position. When a new sort order arrives
 * through onOrderBySelected, the adapter stores it in categorySelected and has the hosting
 * fragment save the list's scroll state and reload.
 */
package app.shop.filter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import app.binding.StatsToolbarBinding
import app.binding.StatsToolbarBindingImpl
import app.shop.databinding.FiltersBinding
import app.shop.databinding.FiltersBindingImpl
import app.ui3.SortOrder
import shopproduct.ShopProductViewHolder
import app.core.storage.ShopFilterSource
import app.core.storage.ShopFilterLoader
import app.dialogs.ClickHandler
import androidx.fragment.app.FragmentManager

/**
 * categorySelected is handed to the header controller at creation and read again on every header
 * bind, so changing its fields and rebinding the header updates what it shows.
 */
class CategoriesAdapter(
    val delegate: ShopHeaderDelegate,
    val dataStore: FragmentManager,
    var categorySelected: CategorySelectedProperties,
    val categoriesDto: ShopCategoriesDto,
    val currency: Currency,
    val spanCount: Int,
    /** The member's language and the centre's domain the list is shown for. */
    val languageDto: String,
    val pathDomain: String
) : androidx.paging.PagingDataAdapter<Any, RecyclerView.ViewHolder>(ProductRowDiff),
    ShopFilterSource,
    ShopFilterLoader {

    /**
     * A null value or an empty highlights list hides the highlights title and strip. Assigning
     * this field triggers no rebind, so the header shows a new value only on its next bind.
     */
    var highlights: ShopHighlightsProducts? = null

    init {
        // The pager's own notifications count from the first product, not from the header at
        // position 0, so after every page update the whole list is rebound.
        addOnPagesUpdatedListener { notifyDataSetChanged() }
    }

    // One header row followed by the paged products
    override fun getItemCount(): Int = snapshot().size + 1

    /**
     * These view types are the same values onCreateViewHolder inflates by: 0 for the header, 1
     * for products.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    /**
     * Header and product rows are told apart by holder type, not by position; a holder of any
     * other type is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoriesHeaderController) {
            val changes = categorySelected
            val highlightsData = highlights
            val dataBind = holder.binding
            val titleBar = dataBind.searchEditText
            val view = dataBind.E
            val hint = view.context.getString(2131953467)
            titleBar.setHint(hint)

            val titleBar2 = dataBind.searchEditText
            val nativeListener = holder.filterButtonListener
            val editText = titleBar2.binding.firstChild as TextInputEditText
            // The text watcher is detached while the stored query is written back, because setText
            // notifies attached TextWatchers and would otherwise report the programmatic text as
            // if it had been typed.
            editText.removeTextChangedListener(nativeListener)
            // typeAdapter carries the query in second and the mode in first; both are cast, so
            // other types there throw ClassCastException.
            val queryText = changes.typeAdapter.second as String
            titleBar2.setText(queryText)
            val editText2 = titleBar2.binding.firstChild as TextInputEditText
            editText2.addTextChangedListener(nativeListener)
            titleBar2.setActionSearch(holder.editorActionListener)

            val sectionTabs = dataBind.tabLayout
            val tabsToRemove = sectionTabs
            val listener = holder.sortButtonListener
            // The tab listener stays detached until the tabs are built and the selected tab is
            // chosen, and is re-added afterwards, so neither step reports a selection to it.
            tabsToRemove.removeOnTabSelectedListener(listener)
            // Tabs are appended only while the holder's active flag is set, and the flag is
            // cleared right after, so rebinding the same holder does not append a second copy of
            // every category.
            if (holder.active) {
                val categoryList = holder.categories.categories
                for (category in categoryList) {
                    val newTab = sectionTabs.newTab()
                    newTab.setText(category.name)
                    sectionTabs.addTab(newTab)
                }
            }
            holder.active = false

            // Tabs follow the holder's category list order, so for category ids 7, 9 and 12 and a
            // selected id 9 the tab at index 1 is selected.
            val categorySelectedId = changes.category?.id
            val categories = holder.categories.categories
            // Stays -1 when no category id matches, and that -1 is passed to getTabAt unchanged.
            var initial = -1
            for ((index, category1) in categories.withIndex()) {
                if (category1.id == categorySelectedId) {
                    initial = index
                    break
                }
            }
            val tab = sectionTabs.getTabAt(initial)
            sectionTabs.selectTab(tab, true)

            val dataBind2 = dataBind.filterButton
            val button = dataBind2.container
            button.setVisibility(View.VISIBLE)
            sectionTabs.addOnTabSelectedListener(listener)
            dataBind2.icon.setImageResource(2131231114)
            val text = view.context.getString(2131951722)
            dataBind2.label.setText(text)
            // One listener class serves all three clicks, told apart by the codes 0, 1 and 2 for
            // the filter button, action button and sort label.
            val t1_action = ShopCategoryClickListener(holder, 0)
            button.setOnClickListener(t1_action)
            val searchAction = ShopCategoryClickListener(holder, 1)
            dataBind.actionButton.setOnClickListener(searchAction)
            val orderByAction = ShopCategoryClickListener(holder, 2)
            val newTab2 = dataBind.sortLabel
            newTab2.setOnClickListener(orderByAction)

            val modeAdapter = changes.typeAdapter.first as ModeShopAdapterTypeEnum
            when (modeAdapter) {
                // Only this mode builds the full header; the search mode hands off to
                // showSearchMode, and any other mode keeps only what was set above.
                ModeShopAdapterTypeEnum.GETPRODUCTS -> {
                    val searchTab = dataBind.focusAnchor
                    searchTab.requestFocus()
                    sectionTabs.setVisibility(View.VISIBLE)

                    val highlightsUpdated = holder.filters
                    val setCategory = dataBind.highlightsTitle
                    val highlightsProducts = dataBind.highlightsRecycler
                    val itemView = holder.itemView

                    // The strip shows only for non-null highlights with at least one product, and
                    // its adapter and layout manager are recreated on every such bind.
                    if (highlightsData != null) {
                        if (highlightsData.productsHighlights.isEmpty()) {
                            setCategory.setVisibility(View.GONE)
                            highlightsProducts.setVisibility(View.GONE)
                        } else {
                            highlightsProducts.setHasFixedSize(true)
                            highlightsProducts.setLayoutManager(LinearLayoutManager(itemView.context, 0, false))
                            val categoryName = highlightsUpdated.category
                            setCategory.setText(categoryName?.name)
                            val eventListener = holder.delegate
                            val getCurrency = holder.currency
                            highlightsProducts.setAdapter(
                                ShopHighlightsAdapter(
                                    highlightsData,
                                    eventListener,
                                    getCurrency
                                )
                            )
                            setCategory.setVisibility(View.VISIBLE)
                            highlightsProducts.setVisibility(View.VISIBLE)
                        }
                    } else {
                        setCategory.setVisibility(View.GONE)
                        highlightsProducts.setVisibility(View.GONE)
                    }

                    val hasOrderBy = changes.orderBy
                    val cloneFilters = changes.filtersLabelsTvList
                    val children = highlightsUpdated.category?.children
                    val conditionalLayout = dataBind.filtersContainer

                    // Labels show only for a category with children. With labels present, the
                    // highlights made visible above are hidden again and the joined labels replace
                    // the filter button; with none, the button shows; with no children the filters
                    // container is hidden.
                    if (children != null && children.isNotEmpty()) {
                        val groups = dataBind.filtersLabelsLayout
                        if (cloneFilters != null && cloneFilters.isNotEmpty()) {
                            val countItems = cloneFilters.size
                            val fetchFilters = dataBind.ivArrow
                            val title = dataBind.tvFilters
                            // Only more than two labels show the arrow with its ClickHandler: 3
                            // labels show it, 2 or 1 hide it.
                            if (countItems > 2) {
                                setCategory.setVisibility(View.GONE)
                                highlightsProducts.setVisibility(View.GONE)
                                val ref = kotlin.jvm.internal.Ref.BooleanRef()
                                conditionalLayout.setVisibility(View.VISIBLE)
                                button.setVisibility(View.GONE)
                                groups.setVisibility(View.VISIBLE)
                                title.setText(cloneFilters.joinToString("\n"))
                                fetchFilters.setVisibility(View.VISIBLE)
                                val tabRef = ClickHandler(ref, holder, cloneFilters, 3)
                                fetchFilters.setOnClickListener(tabRef)
                            } else if (cloneFilters.size <= 2) {
                                setCategory.setVisibility(View.GONE)
                                highlightsProducts.setVisibility(View.GONE)
                                conditionalLayout.setVisibility(View.VISIBLE)
                                button.setVisibility(View.GONE)
                                groups.setVisibility(View.VISIBLE)
                                title.setText(cloneFilters.joinToString("\n"))
                                fetchFilters.setVisibility(View.GONE)
                            }
                        } else {
                            conditionalLayout.setVisibility(View.VISIBLE)
                            button.setVisibility(View.VISIBLE)
                            groups.setVisibility(View.GONE)
                        }
                    } else {
                        conditionalLayout.setVisibility(View.GONE)
                    }

                    val dataContext = itemView.context
                    // With no order chosen the first text is used; otherwise SortOrder ordinals 0
                    // to 3 pick one of four texts, and any higher ordinal throws
                    // NoWhenBranchMatchedException.
                    var stringRes = 2131952475
                    if (hasOrderBy != null) {
                        stringRes = when (hasOrderBy.ordinal) {
                            0 -> 2131952475
                            1 -> 2131952745
                            2 -> 2131953257
                            3 -> 2131953258
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    val serviceOrderBy = dataContext.getString(stringRes)
                    val marketOrderBy = dataBind.orderByText
                    marketOrderBy.setText(serviceOrderBy)

                    val categoryOrderBy = changes.orderBy
                    marketOrderBy.setVisibility(View.VISIBLE)
                    val filterText2 = dataBind.orderByLayout
                    filterText2.setVisibility(View.VISIBLE)

                    // The category title is a prefix string and the category name joined by one
                    // space through the "%s %s" format.
                    val ask = arrayOfNulls<Any>(2)
                    ask[0] = itemView.context.getString(2131953332)

                    val categoriesItem = highlightsUpdated.category
                    ask[1] = categoriesItem?.name

                    val category2Text = String.format("%s %s", *ask)
                    val category2 = dataBind.categoryTitle
                    category2.setText(category2Text)

                    val stringRes2 = if (categoryOrderBy == null) {
                        2131953573
                    } else {
                        2131951762
                    }
                    val generalText = itemView.context.getString(stringRes2)
                    newTab2.setText(generalText)
                    newTab2.setVisibility(View.VISIBLE)
                }
                ModeShopAdapterTypeEnum.SEARCHDOOFINDERPRODUCTS -> {
                    holder.showSearchMode()
                }
                else -> {
                }
            }
        } else if (holder is ShopProductViewHolder) {
            // Position 0 is the header, so adapter position 5 reads paged item 4.
            val index = position - 1
            val group = this
            // The paged item at index; a placeholder not yet loaded is null.
            val item = group.getItem(index) as Pair<*, *>?
            if (item != null) {
                holder.bind(item)
            }
        }
    }

    /**
     * viewType 0 inflates the header layout, copies spanCount into it and into its nested filter
     * button binding, and builds the header controller with this adapter passed in two argument
     * positions; any other viewType gets a product row holder.
     */
    override fun onCreateViewHolder(
        adapter: android.view.ViewGroup,
        parameters: Int
    ): RecyclerView.ViewHolder {
        if (parameters == 0) {
            val tab = LayoutInflater.from(adapter.context)
            val data = N1.e_2.T0(tab, 2131558665, adapter, false, null) as FiltersBinding
            val newData = spanCount
            val bind = data as FiltersBindingImpl
            bind.spanCount = newData
            // The dirty bit is OR-ed in while holding the binding's monitor, so this
            // read-modify-write does not interleave with other code updating dirtyFlags under the
            // same lock.
            synchronized(bind) {
                bind.dirtyFlags = bind.dirtyFlags or 4L
            }
            bind.f0()
            bind.X0()
            val filterData = spanCount
            val dataBind = data.filterButton as StatsToolbarBindingImpl
            dataBind.spanCount = filterData
            synchronized(dataBind) {
                dataBind.dirtyFlags = dataBind.dirtyFlags or 1L
            }
            dataBind.f0()
            dataBind.X0()
            return CategoriesHeaderController(data, delegate, categorySelected, categoriesDto, this, this, dataStore, currency)
        }
        return ShopProductViewHolder(StatsToolbarBinding.inflateWithParent(LayoutInflater.from(adapter.context), adapter), delegate, currency)
    }

    /**
     * The delegate must be a CategoriesShopFragment or the cast throws. The layout manager state
     * is saved into the fragment before refreshData and restartLoadJob run, while the old rows are
     * still laid out; the reload uses the fragment's own categorySelected, passing a null id when
     * it has no category.
     */
    override fun onOrderBySelected(orderBy: SortOrder?) {
        categorySelected.orderBy = orderBy
        val shopFragment = delegate as CategoriesShopFragment
        val binding = shopFragment.binding
        binding.ltvCategories.setVisibility(View.VISIBLE)
        val binding2 = shopFragment.binding
        val layoutButton = binding2.rvItems
        val layoutManager = layoutButton.getLayoutManager()
        shopFragment.layoutManagerState = layoutManager?.onSaveInstanceState()
        val viewModel = shopFragment.viewModel
        val categorySelected = shopFragment.categorySelected
        val category = categorySelected.category
        viewModel.refreshData(category?.id)
        shopFragment.restartLoadJob()
    }

    /** The screen's callback for the paging load states (it shows the retry dialog on errors). */
    fun setCallback(callback: (Any?) -> Any) = addLoadStateListener { callback(it) }
}

/** Product rows (pairs of products) are the same row when they hold equal products. */
private object ProductRowDiff : androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /**
     * With both checks on plain equality, an edited row never counts as the same item, so DiffUtil
     * reports it as a removal plus an insertion, not a change.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
