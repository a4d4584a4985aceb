/*
 * Maps this module's data-binding layouts to their generated binding classes. A static table turns
 * each global layout resource ID into a small local code. getDataBinder then selects the binding
 * class from that code and checks the view's tag before building the binding. collectDependencies
 * lists the mappers of the other modules whose layouts this mapper does not handle itself.
 */
package com.zalnerix.shop;

import shopbinding.CategoriesBindingImpl;
import shopbinding.FragmentCategoriesShopBinding;
import shopbinding.FragmentHighlightProductBinding;
import shopbinding.FragmentMainShopBinding;
import shopbinding.FragmentShopProductBinding;
import shopbinding.HeaderCategoryShopBinding;
import shopbinding.HeaderShopProductBinding;
import shopbinding.FilterItemDirtyBinding;
import shopbinding.SubFilterItemDirtyBinding;
import shopbinding.SubSubFilterItemDirtyBinding;
import shopbinding.SortBindingImpl;

import binder.BinderMapper;
import binder.LayoutBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of this module's.
     */
    private static final int LAYOUT_DIALOGFILTERINCATEGORYSHOP = 1;
    private static final int LAYOUT_DIALOGORDERBYSHOP = 2;
    private static final int LAYOUT_FRAGMENTCATEGORIESSHOP = 3;
    private static final int LAYOUT_FRAGMENTHIGHLIGHTPRODUCT = 4;
    private static final int LAYOUT_FRAGMENTMAINSHOP = 5;
    private static final int LAYOUT_FRAGMENTSHOPPRODUCT = 6;
    private static final int LAYOUT_HEADERCATEGORYSHOP = 7;
    private static final int LAYOUT_HEADERSHOPPRODUCT = 8;
    private static final int LAYOUT_ITEMFILTERINCATEGORY = 9;
    private static final int LAYOUT_ITEMSUBFILTERINCATEGORY = 10;
    private static final int LAYOUT_ITEMSUBSUBFILTERINCATEGORY = 11;
    /**
     * Filled once in the static initializer and only read afterwards; it holds eleven entries, one
     * for each code.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_in_category_shop, LAYOUT_DIALOGFILTERINCATEGORYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_by_shop, LAYOUT_DIALOGORDERBYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_shop, LAYOUT_FRAGMENTCATEGORIESSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlight_product, LAYOUT_FRAGMENTHIGHLIGHTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_shop, LAYOUT_FRAGMENTMAINSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_product, LAYOUT_FRAGMENTSHOPPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_category_shop, LAYOUT_HEADERCATEGORYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_shop_product, LAYOUT_HEADERSHOPPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_in_category, LAYOUT_ITEMFILTERINCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subfilter_in_category, LAYOUT_ITEMSUBFILTERINCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsubfilter_in_category, LAYOUT_ITEMSUBSUBFILTERINCATEGORY);
    }

    /**
     * Builds a new list of seven mapper instances on every call; adding or removing a module
     * changes this list.
     */
    @Override
    public final List<BinderMapper> collectDependencies() {
        ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.qr.DataBinderMapperImpl());
        result.add(new com.zalnerix.settings.DataBinderMapperImpl());
        result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final LayoutBinding getDataBinder(View view, int layoutId) {
        // For example, R.layout.dialog_order_by_shop maps to 2. The code then passes the check,
        // the tag must equal "layout/dialog_order_by_shop_0", and a SortBindingImpl is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Every layout in this module must carry a tag; a null tag throws RuntimeException
            // before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGFILTERINCATEGORYSHOP: {
                    // The literal goes first in equals, so a tag of another type simply fails the
                    // test. A mismatch throws IllegalArgumentException with the tag in the message
                    // instead of returning null.
                    if ("layout/dialog_filter_in_category_shop_0".equals(tag)) {
                        return new CategoriesBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_filter_in_category_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGORDERBYSHOP: {
                    if ("layout/dialog_order_by_shop_0".equals(tag)) {
                        return new SortBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_order_by_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCATEGORIESSHOP: {
                    if ("layout/fragment_categories_shop_0".equals(tag)) {
                        return new FragmentCategoriesShopBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_categories_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHIGHLIGHTPRODUCT: {
                    if ("layout/fragment_highlight_product_0".equals(tag)) {
                        return new FragmentHighlightProductBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_highlight_product is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINSHOP: {
                    if ("layout/fragment_main_shop_0".equals(tag)) {
                        return new FragmentMainShopBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPPRODUCT: {
                    if ("layout/fragment_shop_product_0".equals(tag)) {
                        return new FragmentShopProductBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_product is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERCATEGORYSHOP: {
                    if ("layout/header_category_shop_0".equals(tag)) {
                        return new HeaderCategoryShopBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for header_category_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERSHOPPRODUCT: {
                    if ("layout/header_shop_product_0".equals(tag)) {
                        return new HeaderShopProductBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for header_shop_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTERINCATEGORY: {
                    if ("layout/item_filter_in_category_0".equals(tag)) {
                        return new FilterItemDirtyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_in_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBFILTERINCATEGORY: {
                    if ("layout/item_subfilter_in_category_0".equals(tag)) {
                        return new SubFilterItemDirtyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_subfilter_in_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSUBFILTERINCATEGORY: {
                    if ("layout/item_subsubfilter_in_category_0".equals(tag)) {
                        return new SubSubFilterItemDirtyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_subsubfilter_in_category is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the table, so this mapper returns null for any
        // layout it does not own.
        return null;
    }

    @Override
    public final LayoutBinding getDataBinder(View[] views, int layoutId) {
        // An empty array returns null before the table is consulted.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a registered layout, only the first view's tag is checked, and a null tag throws. No
        // binding is built here, so the method ends in null on every path.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
