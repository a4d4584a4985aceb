/*
 * Keeps the checkbox state of one category row in the category filter dialog and turns it into
 * entries of the dialog's selectedFilters map. Checkboxes for direct children sit in checkBoxes
 * and those one level further down in childCheckBoxes, both keyed by category id. select reads
 * them to decide, per FilterUpdateType, whether the whole category, some children or some
 * grandchildren are stored as selected. countCheckedChildren and noneChecked summarise the boxes.
 * After each put, the dialog's apply button is re-enabled from the map's emptiness, and
 * removeFilter on the dialog drops entries that a wider or narrower selection replaces.
 */
package app.shop.filter;

import kotlin.jvm.internal.Intrinsics;


import android.widget.CheckBox;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopbinding.CategoriesBinding;
import bindings.FilterItemBinding;
import app.chat.scroll.BaseViewHolder;
import animation.BooleanHash;
import shop.filter.CategoryFilterFragment;

public final class CategorySelectionAdapter extends BaseViewHolder {
    public static final int DEFAULT_LEVEL = 0;
    public final FilterItemBinding binding;
    public final CategoryFilterListener listener;
    /**
     * Direct-child checkboxes keyed by category id. The map is insertion-ordered, so values() runs
     * in the order the boxes were registered. Every child id that select looks up here must have
     * an entry, or its checkNotNull call throws NullPointerException.
     */
    public final Map<Integer, CheckBox> checkBoxes;
    /**
     * Deeper checkboxes keyed by category id. countCheckedChildren reads them, and so do the
     * grandchild loops in select.
     */
    public final Map<Integer, CheckBox> childCheckBoxes;
    public final int mode;

    public CategorySelectionAdapter(FilterItemBinding binding, CategoryFilterListener listener, int mode) {
        super(binding.E);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
        this.checkBoxes = new LinkedHashMap();
        this.childCheckBoxes = new LinkedHashMap();
        this.mode = mode;
    }

    /**
     * Syncs the dialog's selected filters with the checkbox state below the given category.
     */
    public final void select(ShopCategoryItemDto category, ShopCategoryItemDto father, FilterUpdateType filterUpdateType) {
        // Ordinal 0 clears everything below the category. Ordinal 1 handles a category whose
        // direct children sit in checkBoxes and whose grandchildren sit in childCheckBoxes.
        // Ordinal 2 handles a category whose children sit in childCheckBoxes under a father. Any
        // other ordinal does nothing. Each branch casts the listener to CategoryFilterFragment, so
        // another listener type throws ClassCastException.
        int ordinal = filterUpdateType.ordinal();
        CategoryFilterListener categoryFilterListener = listener;
        if (ordinal != 0) {
            String empty = "";
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Counts checked children from childCheckBoxes. The result is null when the
                    // category has no children list, and null equals the null size below, so a
                    // childless category is stored whole.
                    Integer countCheckedChildren = countCheckedChildren(category);
                    List<ShopCategoryItemDto> children2 = category.getChildren();
                    // All children checked: the category itself replaces its children in
                    // selectedFilters, labelled with its own name or an empty string.
                    if (Intrinsics.areEqual(countCheckedChildren, children2 != null ? Integer.valueOf(children2.size()) : null)) {
                        String name = category.getName();
                        String label = name != null ? name : empty;
                        CategoryFilterFragment fragment = (CategoryFilterFragment) categoryFilterListener;
                        fragment.selectedFilters.put(category, label);
                        CategoriesBinding fragmentBinding = fragment.binding;
                        if (fragmentBinding == null) {
                            // A dialog whose binding is not yet set throws
                            // UninitializedPropertyAccessException here instead of failing on a
                            // null dereference.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The map has just received an entry, so this enables the apply button.
                        fragmentBinding.applyButton.setEnabled(!fragment.selectedFilters.isEmpty());
                        List<ShopCategoryItemDto> children3 = category.getChildren();
                        if (children3 != null) {
                            for (ShopCategoryItemDto shopCategoryItemDto : children3) {
                                fragment.removeFilter(shopCategoryItemDto);
                            }
                        }
                    } else {
                        Object rangeCompanion = kotlin.ranges.IntRange.Companion;
                        List<ShopCategoryItemDto> children4 = category.getChildren();
                        Integer valueOf2 = children4 != null ? Integer.valueOf(children4.size()) : null;
                        // Reached only with a count that differs from the size. The size is
                        // non-null here, because a null children list would have matched the null
                        // count above.
                        Intrinsics.checkNotNull(valueOf2);
                        // The range 1..size picks out a partial selection, for example 2 of 5
                        // children checked; 0 of 5 falls through to the zero branch below.
                        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, valueOf2.intValue());
                        if (countCheckedChildren != null && range.contains(countCheckedChildren)) {
                            CategoryFilterFragment fragment = (CategoryFilterFragment) categoryFilterListener;
                            // Partial selection: the category's entry goes, and each checked child
                            // is stored with a "father / category / child" label. A missing father
                            // or name gives an empty segment, so with no father the label reads "
                            // / Shoes / Boots".
                            fragment.removeFilter(category);
                            List<ShopCategoryItemDto> children5 = category.getChildren();
                            if (children5 != null) {
                                for (ShopCategoryItemDto shopCategoryItemDto2 : children5) {
                                    CheckBox checkBox = childCheckBoxes.get(shopCategoryItemDto2.getId());
                                    Boolean isChecked = checkBox != null ? Boolean.valueOf(checkBox.isChecked()) : null;
                                    Intrinsics.checkNotNull(isChecked);
                                    if (isChecked.booleanValue()) {
                                        String name2;
                                        if (father == null || (name2 = father.getName()) == null) {
                                            name2 = "";
                                        }
                                        String name3 = category.getName();
                                        if (name3 == null) {
                                            name3 = "";
                                        }
                                        String name4 = shopCategoryItemDto2.getName();
                                        if (name4 == null) {
                                            name4 = "";
                                        }
                                        String label = name2 + " / " + name3 + " / " + name4;
                                        fragment.selectedFilters.put(shopCategoryItemDto2, label);
                                        CategoriesBinding fragmentBinding = fragment.binding;
                                        if (fragmentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        fragmentBinding.applyButton.setEnabled(!fragment.selectedFilters.isEmpty());
                                    }
                                }
                            }
                        } else if (countCheckedChildren != null && countCheckedChildren.intValue() == 0) {
                            CategoryFilterFragment fragment = (CategoryFilterFragment) categoryFilterListener;
                            fragment.removeFilter(category);
                            List<ShopCategoryItemDto> children5 = category.getChildren();
                            if (children5 != null) {
                                for (ShopCategoryItemDto shopCategoryItemDto2 : children5) {
                                    fragment.removeFilter(shopCategoryItemDto2);
                                }
                            }
                        }
                    }
                }
            } else {
                // Ordinal 1 counts checked direct children from checkBoxes, not from
                // childCheckBoxes. A null children list leaves the count null.
                List<ShopCategoryItemDto> children6 = category.getChildren();
                Integer valueOf;
                if (children6 != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : children6) {
                        CheckBox checkBox2 = checkBoxes.get(((ShopCategoryItemDto) obj).getId());
                        Boolean isChecked = checkBox2 != null ? Boolean.valueOf(checkBox2.isChecked()) : null;
                        Intrinsics.checkNotNull(isChecked);
                        if (isChecked.booleanValue()) {
                            arrayList.add(obj);
                        }
                    }
                    valueOf = Integer.valueOf(arrayList.size());
                } else {
                    valueOf = null;
                }
                List<ShopCategoryItemDto> children7 = category.getChildren();
                // True when all children are checked, or when there is no children list at all,
                // since null equals null.
                if (Intrinsics.areEqual(valueOf, children7 != null ? Integer.valueOf(children7.size()) : null)) {
                    List<ShopCategoryItemDto> children8 = category.getChildren();
                    if (children8 != null) {
                        // i10 becomes 1 once any child has only part of its grandchildren checked.
                        // After that the category is not stored whole.
                        int i10 = 0;
                        for (ShopCategoryItemDto next : children8) {
                            String name5 = category.getName();
                            if (name5 == null) {
                                name5 = "";
                            }
                            String name6 = next.getName();
                            if (name6 == null) {
                                name6 = "";
                            }
                            // The concat call receives the category name, the separator and the
                            // child name. Each child is stored first with this label, and the
                            // check below may replace it with grandchild entries.
                            String label = BooleanHash.concat(name5, " / ", name6);
                            CategoryFilterFragment fragment = (CategoryFilterFragment) categoryFilterListener;
                            fragment.selectedFilters.put(next, label);
                            CategoriesBinding fragmentBinding = fragment.binding;
                            if (fragmentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentBinding.applyButton.setEnabled(!fragment.selectedFilters.isEmpty());
                            List<ShopCategoryItemDto> children9 = next.getChildren();
                            // A child is partial when its grandchild count differs from its
                            // checked-grandchild count. A child without grandchildren yields null
                            // for both, so it stays stored.
                            if (!Intrinsics.areEqual(children9 != null ? Integer.valueOf(children9.size()) : null, countCheckedChildren(next))) {
                                // Partial child: its own entry is dropped, checked grandchildren
                                // are stored as "category / child / grandchild", and unchecked
                                // ones are removed. Example: Shoes with Men (2 of 3 checked) and
                                // Women (no grandchildren) ends with two "Shoes / Men / …" entries
                                // plus "Shoes / Women".
                                fragment.removeFilter(next);
                                List<ShopCategoryItemDto> children10 = next.getChildren();
                                if (children10 != null) {
                                    for (ShopCategoryItemDto shopCategoryItemDto3 : children10) {
                                        CheckBox checkBox3 = childCheckBoxes.get(shopCategoryItemDto3.getId());
                                        Boolean valueOf3 = checkBox3 != null ? Boolean.valueOf(checkBox3.isChecked()) : null;
                                        Intrinsics.checkNotNull(valueOf3);
                                        if (valueOf3.booleanValue()) {
                                            String name7 = category.getName();
                                            if (name7 == null) {
                                                name7 = "";
                                            }
                                            String name8 = next.getName();
                                            if (name8 == null) {
                                                name8 = "";
                                            }
                                            String name9 = shopCategoryItemDto3.getName();
                                            String label2 = name7 + " / " + name8 + " / " + (name9 == null ? "" : name9);
                                            fragment.selectedFilters.put(shopCategoryItemDto3, label2);
                                            CategoriesBinding fragmentBinding2 = fragment.binding;
                                            if (fragmentBinding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            fragmentBinding2.applyButton.setEnabled(!fragment.selectedFilters.isEmpty());
                                            // continue skips the removal below for a checked
                                            // grandchild.
                                            continue;
                                        }
                                        fragment.removeFilter(shopCategoryItemDto3);
                                    }
                                }
                                i10 = 1;
                            }
                        }
                        // Any partial child keeps the category out of the map, so the category's
                        // own entry is removed and the method stops here.
                        if (i10 != 0) {
                            ((CategoryFilterFragment) categoryFilterListener).removeFilter(category);
                            return;
                        }
                    }
                    // Every child is fully checked, so the category alone is stored by name. Every
                    // child and grandchild entry is then removed, including the child entries put
                    // in the loop above.
                    String name10 = category.getName();
                    String label = name10 != null ? name10 : empty;
                    CategoryFilterFragment fragment = (CategoryFilterFragment) categoryFilterListener;
                    fragment.selectedFilters.put(category, label);
                    CategoriesBinding fragmentBinding = fragment.binding;
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding.applyButton.setEnabled(!fragment.selectedFilters.isEmpty());
                    List<ShopCategoryItemDto> children12 = category.getChildren();
                    if (children12 != null) {
                        for (ShopCategoryItemDto shopCategoryItemDto4 : children12) {
                            fragment.removeFilter(shopCategoryItemDto4);
                            List<ShopCategoryItemDto> children13 = shopCategoryItemDto4.getChildren();
                            if (children13 != null) {
                                for (ShopCategoryItemDto shopCategoryItemDto5 : children13) {
                                    fragment.removeFilter(shopCategoryItemDto5);
                                }
                            }
                        }
                    }
                } else {
                    Object rangeCompanion = kotlin.ranges.IntRange.Companion;
                    List<ShopCategoryItemDto> children11 = category.getChildren();
                    Integer valueOf4 = children11 != null ? Integer.valueOf(children11.size()) : null;
                    // The children list is non-null here, because a null list would have matched
                    // above. That makes the count non-null and smaller than the size.
                    Intrinsics.checkNotNull(valueOf4);
                    kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, valueOf4.intValue());
                    // Some but not all direct children checked: the category's entry goes, and
                    // each checked child is stored as "category / child".
                    if (valueOf != null && range.contains(valueOf)) {
                        CategoryFilterFragment fragment = (CategoryFilterFragment) categoryFilterListener;
                        fragment.removeFilter(category);
                        List<ShopCategoryItemDto> children12 = category.getChildren();
                        if (children12 != null) {
                            for (ShopCategoryItemDto shopCategoryItemDto4 : children12) {
                                CheckBox checkBox4 = checkBoxes.get(shopCategoryItemDto4.getId());
                                Boolean isChecked = checkBox4 != null ? Boolean.valueOf(checkBox4.isChecked()) : null;
                                Intrinsics.checkNotNull(isChecked);
                                if (isChecked.booleanValue()) {
                                    String name11 = category.getName();
                                    if (name11 == null) {
                                        name11 = "";
                                    }
                                    String name12 = shopCategoryItemDto4.getName();
                                    if (name12 == null) {
                                        name12 = "";
                                    }
                                    String label = BooleanHash.concat(name11, " / ", name12);
                                    fragment.selectedFilters.put(shopCategoryItemDto4, label);
                                    CategoriesBinding fragmentBinding = fragment.binding;
                                    if (fragmentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    fragmentBinding.applyButton.setEnabled(!fragment.selectedFilters.isEmpty());
                                }
                                if (shopCategoryItemDto4.getChildren() != null) {
                                    List<ShopCategoryItemDto> children13 = shopCategoryItemDto4.getChildren();
                                    // Compares grandchild size with checked grandchildren from
                                    // childCheckBoxes. A checked child with 1 of 2 grandchildren
                                    // checked is put above and then removed here.
                                    if (!Intrinsics.areEqual(children13 != null ? Integer.valueOf(children13.size()) : null, countCheckedChildren(shopCategoryItemDto4))) {
                                        fragment.removeFilter(shopCategoryItemDto4);
                                    }
                                }
                            }
                        }
                    } else if (valueOf != null && valueOf.intValue() == 0) {
                        CategoryFilterFragment fragment = (CategoryFilterFragment) categoryFilterListener;
                        fragment.removeFilter(category);
                        List<ShopCategoryItemDto> children12 = category.getChildren();
                        if (children12 != null) {
                            for (ShopCategoryItemDto shopCategoryItemDto4 : children12) {
                                fragment.removeFilter(shopCategoryItemDto4);
                            }
                        }
                    }
                }
            }
        } else {
            // Ordinal 0 removes each child and grandchild entry but leaves the category's own
            // entry untouched.
            List<ShopCategoryItemDto> children14 = category.getChildren();
            if (children14 != null) {
                for (ShopCategoryItemDto shopCategoryItemDto6 : children14) {
                    ((CategoryFilterFragment) categoryFilterListener).removeFilter(shopCategoryItemDto6);
                    List<ShopCategoryItemDto> children15 = shopCategoryItemDto6.getChildren();
                    if (children15 != null) {
                        for (ShopCategoryItemDto shopCategoryItemDto7 : children15) {
                            ((CategoryFilterFragment) categoryFilterListener).removeFilter(shopCategoryItemDto7);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns how many direct children of category have a checked box in childCheckBoxes, or null
     * when it has no children list; an empty list gives 0. A child id without a box throws
     * NullPointerException from checkNotNull.
     */
    public final Integer countCheckedChildren(ShopCategoryItemDto category) {
        List<ShopCategoryItemDto> children = category.getChildren();
        if (children != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : children) {
                CheckBox checkBox = childCheckBoxes.get(((ShopCategoryItemDto) obj).getId());
                Boolean isChecked = checkBox != null ? Boolean.valueOf(checkBox.isChecked()) : null;
                Intrinsics.checkNotNull(isChecked);
                if (isChecked.booleanValue()) {
                    arrayList.add(obj);
                }
            }
            return Integer.valueOf(arrayList.size());
        }
        return null;
    }

    /**
     * Returns true when checkBoxes is empty or none of its boxes is checked; boxes in
     * childCheckBoxes are not consulted. The Collection test just short-circuits the empty case
     * before iterating.
     */
    public final boolean noneChecked() {
        Iterable values = checkBoxes.values();
        if ((values instanceof Collection) && ((Collection) values).isEmpty()) {
            return true;
        }
        Iterator it = values.iterator();
        while (it.hasNext()) {
            if (((CheckBox) it.next()).isChecked()) {
                return false;
            }
        }
        return true;
    }
}
