/*
 * Handles a click on a third-level category checkbox and keeps the two levels above it consistent.
 * The checkbox's new state is read first. When it becomes checked and it is the only checked
 * sibling, the sub filter and top category are also checked; the item is then added as a filter
 * under a "category / sub / sub-sub" label. When it becomes unchecked, the item is removed as a
 * filter; if every sibling is now unchecked, the sub filter is unchecked, and the top category too
 * when the holder reports nothing checked. Both paths end by calling select on the holder, first
 * for the sub filter and then for the top category.
 */
package app.shop.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import shop.filter.CategoryFilterFragment;

import bindings.FilterItemBinding;
import bindings.SubFilterBinding;
import bindings.SubSubFilterItemBinding;

/**
 * All fields are captured when the row is built, so they refer to the category and views bound at
 * that time.
 */
public final class SubSubFilterClickListener implements View.OnClickListener {
    public final SubSubFilterItemBinding subSubFilterView;
    public final CategorySelectionAdapter owner;
    public final ShopCategoryItemDto subFilter;
    public final SubFilterBinding subFilterView;
    public final ShopCategoryItemDto subSubFilter;
    public final ShopCategoryItemDto filter;
    public SubSubFilterClickListener(SubSubFilterItemBinding subSubFilterView, CategorySelectionAdapter holder, ShopCategoryItemDto subFilter, SubFilterBinding subFilterView, ShopCategoryItemDto subSubFilter, ShopCategoryItemDto filter) {
        this.subSubFilterView = subSubFilterView;
        this.owner = holder;
        this.subFilter = subFilter;
        this.subFilterView = subFilterView;
        this.subSubFilter = subSubFilter;
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        SubSubFilterItemBinding subSubFilterView = this.subSubFilterView;
        CategorySelectionAdapter owner = this.owner;
        ShopCategoryItemDto subFilter = this.subFilter;
        SubFilterBinding subFilterView = this.subFilterView;
        ShopCategoryItemDto subSubFilter = this.subSubFilter;
        ShopCategoryItemDto filter = this.filter;

        // The checkbox has already toggled when the click listener runs, so this is the state
        // after the click.
        boolean isChecked = subSubFilterView.checkBox.isChecked();
        CategoryFilterListener listener = owner.listener;
        FilterItemBinding categoryBinding = owner.binding;
        // Holds the sub-sub filter checkboxes of the whole category, keyed by id, as filled during
        // bind.
        Map childCheckBoxes = owner.childCheckBoxes;
        CompoundButton subFilterCheckBox = subFilterView.checkBox;

        if (isChecked) {
            Iterable children = subFilter.getChildren();
            if (children != null) {
                // The count includes the box just checked, e.g. children 5, 6 and 7 with only 6
                // now checked gives a size of 1.
                ArrayList checkedChildren = new ArrayList();
                for (Object child : children) {
                    ShopCategoryItemDto item = (ShopCategoryItemDto) child;
                    CheckBox cb = (CheckBox) childCheckBoxes.get(item.getId());
                    Boolean childChecked = cb != null ? cb.isChecked() : null;
                    // Every sibling needs a checkbox in the map; a missing one throws
                    // NullPointerException here.
                    Objects.requireNonNull(childChecked);
                    if (childChecked) {
                        checkedChildren.add(child);
                    }
                }
                // The first checked child also checks its parents
                if (checkedChildren.size() == 1) {
                    subFilterCheckBox.setChecked(true);
                    categoryBinding.checkBox.setChecked(true);
                }
            }
            String parentName = filter.getName();
            // Null names become empty strings so the label always has three parts, e.g. "Shoes /
            // / Boots" for an unnamed sub filter.
            if (parentName == null) parentName = "";
            String subName = subFilter.getName();
            if (subName == null) subName = "";
            String subSubName = subSubFilter.getName();
            if (subSubName == null) subSubName = "";
            String fullName = parentName + " / " + subName + " / " + subSubName;
            // The filter is passed as the sub-sub category paired with its display label.
            Pair filterPair = new Pair(subSubFilter, fullName);
            ((CategoryFilterFragment) listener).addFilter(filterPair);
        } else {
            ((CategoryFilterFragment) listener).removeFilter(subSubFilter);
            List<ShopCategoryItemDto> children = subFilter.getChildren();
            if (children != null) {
                // The count includes the box just unchecked, e.g. three children all unchecked
                // gives 3, equal to the size, so the sub filter is unchecked.
                int uncheckedCount = 0;
                for (Object child : children) {
                    ShopCategoryItemDto item = (ShopCategoryItemDto) child;
                    CheckBox cb = (CheckBox) childCheckBoxes.get(item.getId());
                    Boolean childChecked = cb != null ? cb.isChecked() : null;
                    Objects.requireNonNull(childChecked);
                    if (!childChecked) {
                        uncheckedCount++;
                        // A wrapped-around count throws through CollectionsKt instead of going on
                        // negative.
                        if (uncheckedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Unchecking the last checked child also unchecks its parents
                if (uncheckedCount == children.size()) {
                    subFilterCheckBox.setChecked(false);
                    // The top checkbox is cleared only when owner.noneChecked() is true; otherwise
                    // it keeps its state.
                    if (owner.noneChecked()) {
                        categoryBinding.checkBox.setChecked(false);
                    }
                }
            }
        }
        // Runs after either branch: the sub filter is selected with its parent category first,
        // then the top category with no parent.
        owner.select(subFilter, filter, FilterUpdateType.UPDATE_SUBSUBFILTER);
        owner.select(filter, null, FilterUpdateType.UPDATE_SUBFILTER);
    }
}
