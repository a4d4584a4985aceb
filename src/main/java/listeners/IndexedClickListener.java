package listeners;

import android.view.View;
import android.widget.CheckBox;

import app.shop.filter.CategorySelectionAdapter;
import app.shop.filter.FilterUpdateType;

import bindings.SubFilterBinding;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.List;

import kotlin.Pair;

import shop.filter.CategoryFilterFragment;

/**
 * Click listener whose kind picks what the click does. Kind 1 is a second-level filter's check box
 * in the shop's category filter: its own children follow it, the filter goes to (or leaves) the
 * dialog's selection with its "category / filter" label, the category box is checked with it and
 * cleared once none of its filters is checked, and the row's levels are reconciled.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public IndexedClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        SubFilterBinding subFilterView = (SubFilterBinding) first;
        ShopCategoryItemDto subFilter = (ShopCategoryItemDto) second;
        CategorySelectionAdapter owner = (CategorySelectionAdapter) third;
        ShopCategoryItemDto filter = (ShopCategoryItemDto) fourth;
        CategoryFilterFragment fragment = (CategoryFilterFragment) owner.listener;
        // A CheckBox toggles before its click listener runs, so this is the new state.
        boolean isChecked = subFilterView.checkBox.isChecked();
        List<ShopCategoryItemDto> children = subFilter.getChildren();
        if (children != null) {
            for (ShopCategoryItemDto child : children) {
                CheckBox childBox = owner.childCheckBoxes.get(child.getId());
                if (childBox != null) {
                    childBox.setChecked(isChecked);
                }
            }
        }
        if (isChecked) {
            owner.binding.checkBox.setChecked(true);
            String parentName = filter.getName() != null ? filter.getName() : "";
            String subName = subFilter.getName() != null ? subFilter.getName() : "";
            fragment.addFilter(new Pair(subFilter, parentName + " / " + subName));
        } else {
            fragment.removeFilter(subFilter);
            if (owner.noneChecked()) {
                owner.binding.checkBox.setChecked(false);
            }
        }
        owner.select(subFilter, filter, FilterUpdateType.UPDATE_SUBSUBFILTER);
        owner.select(filter, null, FilterUpdateType.UPDATE_SUBFILTER);
    }
}
