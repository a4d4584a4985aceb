/*
 * Binds a list of shop categories to expandable filter rows in a RecyclerView, three levels deep.
 * onCreateViewHolder inflates the top-level row, gives its binding the categoryLevel mode and
 * wraps it in a CategorySelectionAdapter holder with the shared listener. onBindViewHolder sets
 * the row's name and child indicator, then rebuilds the nested sub filter and sub-sub filter rows
 * inside the row on every bind. While building, it records each sub filter checkbox in
 * holder.checkBoxes and each sub-sub filter checkbox in holder.childCheckBoxes, keyed by category
 * id. The click listeners attached here read those maps later to keep parent checkboxes in step
 * with their children.
 */
package app.shop.filter;

import app.chat.scroll.BaseAdapter;
import app.chat.scroll.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickHandler;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import animation.BooleanHash;

import bindings.FilterItemBinding;
import bindings.FilterItemDirtyBinding;
import bindings.SubFilterBinding;
import bindings.SubFilterItemDirtyBinding;
import bindings.SubSubFilterItemBinding;
import bindings.SubSubFilterItemDirtyBinding;

import bindingcore.BaseBinding;
import bindingcore.DataBinderHolder;

import listeners.IndexedClickListener;

/**
 * Only top-level categories are RecyclerView rows; deeper levels are views nested inside each row
 * rather than items of their own.
 */
public final class FilterCategoryAdapter extends BaseAdapter {
    /**
     * Each element is cast to ShopCategoryItemDto on bind, so the list must hold only that type;
     * children lists may be null or empty.
     */
    public final List items;
    public final CategoryFilterListener listener;
    /**
     * Given to each top-level binding as its mode and to each holder; nested bindings take the
     * mode from holder.mode instead.
     */
    public final int categoryLevel;

    public FilterCategoryAdapter(List items, CategoryFilterListener listener, int mode) {
        this.items = items;
        this.listener = listener;
        this.categoryLevel = mode;
    }

    @Override
    public int getItemCount() {
        // One row per top-level category, so children never change the count.
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always returns a CategorySelectionAdapter.
        CategorySelectionAdapter holder = (CategorySelectionAdapter) viewHolder;
        ShopCategoryItemDto filter = (ShopCategoryItemDto) items.get(position);
        FilterItemBinding binding = holder.binding;
        binding.checkBox.setText(filter.getName());
        Collection children = filter.getChildren();

        View indicator = holder.binding.childIndicator;
        // The indicator is hidden when the category has no children (null or empty list) and shown
        // otherwise.
        indicator.setVisibility(children == null || children.isEmpty() ? 8 : 0);
        // The top checkbox click is handled by ClickHandler, which gets the holder and this row's
        // category.
        holder.binding.checkBox.setOnClickListener(new ClickHandler(
                holder, 22, filter
        ));

        // Sub filter rows and check box maps of a previously bound category are cleared, so the
        // sub filters are inflated for the category now bound
        holder.binding.childContainer.removeAllViews();
        holder.checkBoxes.clear();
        holder.childCheckBoxes.clear();
        if (holder.binding.childContainer.getChildCount() == 0) {
            Iterable subFilters = filter.getChildren();
            if (subFilters != null) {
                for (Object obj : subFilters) {
                    final ShopCategoryItemDto subFilter = (ShopCategoryItemDto) obj;
                    
                    android.content.Context ctx = holder.binding.E.getContext();
                    android.view.LayoutInflater inflater = android.view.LayoutInflater.from(ctx);
                    int layoutId = SubFilterBinding.SDK_INT;
                    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
                    // Inflated with no parent and without attaching; the row is added to the
                    // container by hand once it is set up.
                    SubFilterBinding subFilterView = (SubFilterBinding) BaseBinding.inflate(inflater, 2131558765, null, false, null);
                    
                    int viewMode = holder.mode;
                    SubFilterItemDirtyBinding dirtyBinding = (SubFilterItemDirtyBinding) subFilterView;
                    // The mode is written straight into the binding, so the dirty flag,
                    // notifyChange and requestRebind that follow are needed to make the layout
                    // apply it.
                    dirtyBinding.mode = viewMode;
                    // dirtyFlags is updated under the binding's lock, matching how the binding
                    // guards its own flag changes.
                    synchronized (dirtyBinding) {
                        dirtyBinding.dirtyFlags |= 1;
                    }
                    dirtyBinding.notifyChange();
                    dirtyBinding.requestRebind();

                    Collection subChildren = subFilter.getChildren();
                    View subIndicator = subFilterView.childIndicator;
                    // Same rule one level down: the sub filter's indicator shows only if it has at
                    // least one child.
                    subIndicator.setVisibility(subChildren == null || subChildren.isEmpty() ? 8 : 0);

                    // The listener gets the sub filter, its view, the holder and the parent
                    // category so a click can update both levels.
                    subFilterView.checkBox.setOnClickListener(new IndexedClickListener(subFilterView, subFilter, holder, filter, 1));

                    subFilterView.checkBox.setText(subFilter.getName());
                    holder.binding.childContainer.addView(subFilterView.E);
                    
                    Map checkBoxMap = holder.checkBoxes;
                    Integer subFilterId = subFilter.getId();
                    CheckBox cb = subFilterView.checkBox;
                    // Keyed by sub filter id, so two sub filters sharing an id leave only the
                    // later checkbox in the map.
                    checkBoxMap.put(subFilterId, cb);

                    if (subFilterView.childContainer.getChildCount() == 0) {
                        Iterable subSubFilters = subFilter.getChildren();
                        if (subSubFilters != null) {
                            for (Object obj2 : subSubFilters) {
                                final ShopCategoryItemDto subSubFilter = (ShopCategoryItemDto) obj2;
                                
                                android.content.Context ctx2 = holder.binding.E.getContext();
                                android.view.LayoutInflater inflater2 = android.view.LayoutInflater.from(ctx2);
                                int layoutId2 = SubSubFilterItemBinding.SDK_INT;
                                DataBinderMapperImpl mapper2 = DataBinderHolder.mapper;
                                // Each sub-sub filter gets its own freshly inflated row, given the
                                // same holder mode as the sub filter rows above.
                                SubSubFilterItemBinding subSubFilterView = (SubSubFilterItemBinding) BaseBinding.inflate(inflater2, 2131558766, null, false, null);
                                
                                int viewMode2 = holder.mode;
                                SubSubFilterItemDirtyBinding dirtyBinding2 = (SubSubFilterItemDirtyBinding) subSubFilterView;
                                dirtyBinding2.mode = viewMode2;
                                synchronized (dirtyBinding2) {
                                    dirtyBinding2.dirtyFlags |= 1;
                                }
                                dirtyBinding2.notifyChange();
                                dirtyBinding2.requestRebind();

                                // The listener captures all three category levels and the sub
                                // filter view, so it can change parent checkboxes without
                                // searching the view tree.
                                subSubFilterView.checkBox.setOnClickListener(new SubSubFilterClickListener(
                                        subSubFilterView, holder, subFilter, subFilterView, subSubFilter, filter
                                ));

                                subSubFilterView.checkBox.setText(subSubFilter.getName());
                                subFilterView.childContainer.addView(subSubFilterView.root);
                                
                                Map childCheckBoxMap = holder.childCheckBoxes;
                                Integer ssFilterId = subSubFilter.getId();
                                CheckBox ssCb = subSubFilterView.checkBox;
                                // This map spans the sub-sub filters of every sub filter in the
                                // category; SubSubFilterClickListener looks up a clicked item's
                                // siblings here by id.
                                childCheckBoxMap.put(ssFilterId, ssCb);
                            }
                        }
                    }

                    // Set per sub filter row, while the rows are built.
                    subFilterView.childIndicator.setOnClickListener(new SwitchingClickListener(0, subFilterView));
                }
            }
        }
        // Set on every bind, so it always targets the current holder.
        holder.binding.childIndicator.setOnClickListener(new SwitchingClickListener(1, holder));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Gets a LayoutInflater for the RecyclerView that will host the row.
        LayoutInflater inflater = BooleanHash.layoutInflater(parent, "parent");
        int layoutId = FilterItemBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Inflated against parent for layout parameters but not attached; the RecyclerView
        // attaches the view itself.
        FilterItemBinding binding = (FilterItemBinding) BaseBinding.inflate(inflater, 2131558701, parent, false, null);
        
        int mode = this.categoryLevel;
        FilterItemDirtyBinding dirtyBinding = (FilterItemDirtyBinding) binding;
        dirtyBinding.mode = mode;
        synchronized (dirtyBinding) {
            dirtyBinding.dirtyFlags |= 1;
        }
        dirtyBinding.notifyChange();
        dirtyBinding.requestRebind();

        CategoryFilterListener listener = this.listener;
        int categoryLevel = this.categoryLevel;
        // The holder receives the same listener and level, so bind and click code can reach them
        // through it.
        return new CategorySelectionAdapter(binding, listener, categoryLevel);
    }
}
