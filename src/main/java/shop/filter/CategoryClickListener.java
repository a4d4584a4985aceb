/*
 * Handles both buttons of the category filter dialog, selected by the action code given at
 * construction. Code 0 only dismisses the dialog. Any other code turns the fragment's
 * selectedFilters into an id-to-name map plus dotted labels and stores both on the listener's
 * selected category. It then reloads the shop categories and dismisses.
 */
package shop.filter;

import kotlin.jvm.internal.Intrinsics;

import app.shop.filter.CategoriesAdapter;
import app.core.storage.ShopFilterLoader;

import android.view.View;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDtoKt;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CategoryClickListener implements View.OnClickListener {
    public final int action;
    public final CategoryFilterFragment fragment;

    public CategoryClickListener(CategoryFilterFragment categoryFilterFragment, int i) {
        this.action = i;
        this.fragment = categoryFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CategoryFilterFragment categoryFilterFragment = this.fragment;
        // CategoryFilterFragment wires 0 to the back button and 1 to apply; any non-zero code
        // takes the apply path.
        switch (i) {
            case 0:
                int i2 = CategoryFilterFragment.categoryCount;
                Intrinsics.checkNotNullParameter(categoryFilterFragment, "this$0");
                categoryFilterFragment.dismiss();
                break;
            default:
                int i3 = CategoryFilterFragment.categoryCount;
                Intrinsics.checkNotNullParameter(categoryFilterFragment, "this$0");
                // Insertion order follows selectedFilters, which is also a LinkedHashMap, so ids
                // stay in pick order.
                Map<Integer, String> linkedHashMap = new LinkedHashMap<>();
                Iterator it = categoryFilterFragment.selectedFilters.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ShopCategoryItemDto key = (ShopCategoryItemDto) entry.getKey();
                    String str = (String) entry.getValue();
                    Integer id = key.getId();
                    String name = key.getName();
                    // A category with no name is stored as an empty string, so no null name enters
                    // the map.
                    if (name == null) {
                        name = "";
                    }
                    linkedHashMap.put(id, name);
                    // Each label is the entry's value after a middle dot and a space, so the value
                    // Shoes gives "· Shoes". Labels are appended to the fragment's list.
                    categoryFilterFragment.filterLabels.add("· " + str);
                    // The map being built is passed along with the category.
                    ShopCategoriesDtoKt.getChildren(key, linkedHashMap);
                }
                ShopFilterLoader categoriesListener = categoryFilterFragment.categoriesListener;
                // With no listener set, nothing is applied, but the dialog still closes below.
                if (categoriesListener != null) {
                    ArrayList arrayList = categoryFilterFragment.filterLabels;
                    // The listener is cast to CategoriesAdapter, so any other implementation fails
                    // here with ClassCastException.
                    CategoriesAdapter categoriesAdapter = (CategoriesAdapter) categoriesListener;
                    Intrinsics.checkNotNullParameter(arrayList, "filterLabelsTvList");
                    categoriesAdapter.getCategorySelected().setFilters(linkedHashMap);
                    categoriesAdapter.getCategorySelected().setFiltersLabelsTvList(arrayList);
                    ((CategoriesShopFragment) categoriesAdapter.getDelegate()).reloadCategories();
                }
                categoryFilterFragment.dismiss();
                break;
        }
    }
}
