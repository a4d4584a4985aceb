/*
 * Shows a dialog listing the subcategories of one category so the user can apply them as shop
 * filters. The caller must set categorySelected before the view is created and may set
 * categoriesListener to receive the result. The fragment passes itself to the child list adapter
 * as its CategoryFilterListener. Its addFilter and removeFilter keep selectedFilters and enable
 * apply only while that map is non-empty. CategoryClickListener reads that map when apply is
 * pressed. Colours come from a settings object resolved lazily.
 */
package shop.filter;

import kotlin.jvm.internal.Intrinsics;

import app.core.repository.SettingsRepository;
import app.core.storage.ShopFilterLoader;

import app.shop.filter.CategoryFilterListener;
import app.shop.filter.FilterCategoryAdapter;

import androidx.fragment.app.DialogFragment;

import shopbinding.CategoriesBinding;
import shopbinding.CategoriesBindingImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.LazyKt;

import s3.ServiceLookup;

public final class CategoryFilterFragment extends DialogFragment implements CategoryFilterListener {
    public static final int categoryCount = 0;
    /**
     * Set in onCreateView. Every later access checks it and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public CategoriesBinding binding;
    public ShopFilterLoader categoriesListener;
    /**
     * Must be set before onViewCreated, which throws if it is still null.
     */
    public ShopCategoryItemDto categorySelected;
    /**
     * Resolved on first use under a lock and cast to SettingsRepository wherever it is read.
     */
    public final Lazy sessionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 18));
    /**
     * Maps each picked ShopCategoryItemDto to its label in pick order. Picking the same item again
     * replaces its label but keeps its position.
     */
    public final LinkedHashMap selectedFilters = new LinkedHashMap();
    /**
     * Filled with dotted labels only when apply is pressed.
     */
    public final ArrayList filterLabels = new ArrayList();

    /**
     * Records a pick from the pair, using the category as key and the label as value. It needs the
     * binding, so it throws if called before onCreateView.
     */
    public final void addFilter(Pair pair) {
        LinkedHashMap linkedHashMap = this.selectedFilters;
        linkedHashMap.put(pair.getFirst(), pair.getSecond());
        CategoriesBinding categoriesBinding = this.binding;
        if (categoriesBinding != null) {
            // Apply is enabled whenever at least one filter is held, so the first add enables it.
            boolean z = !linkedHashMap.isEmpty();
            categoriesBinding.applyButton.setEnabled(z);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Removing the last pick disables apply again. Removing an item that is not held only
     * re-evaluates the button.
     */
    public final void removeFilter(ShopCategoryItemDto shopCategoryItemDto) {
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "filter");
        LinkedHashMap linkedHashMap = this.selectedFilters;
        linkedHashMap.remove(shopCategoryItemDto);
        CategoriesBinding categoriesBinding = this.binding;
        if (categoriesBinding != null) {
            boolean z = !linkedHashMap.isEmpty();
            categoriesBinding.applyButton.setEnabled(z);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the normal dialog style with a fixed theme resource before the dialog is built.
        setStyle(STYLE_NORMAL, 2132017901);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflaterK = getLayoutInflater();
        int i = CategoriesBinding.SDK_INT;
        DataBinderMapperImpl dataBinderMapperImpl = N1.b_2.a;
        // Inflates the layout resource through the data binding helper without attaching it to the
        // container.
        CategoriesBinding categoriesBinding = (CategoriesBinding) N1.e_2.T0(layoutInflaterK, 2131558540, container, false, null);
        Intrinsics.checkNotNullExpressionValue(categoriesBinding, "inflate(...)");
        this.binding = categoriesBinding;
        // Puts the custom primary colour into the binding, sets dirty bit 1 under the binding's
        // monitor, then calls f0 and X0.
        int iA = ((SettingsRepository) this.sessionLazy.getValue()).customAppRepository.getCustomColor();
        CategoriesBindingImpl categoriesBindingImpl = (CategoriesBindingImpl) categoriesBinding;
        categoriesBindingImpl.primaryColor = iA;
        synchronized (categoriesBindingImpl) {
            categoriesBindingImpl.dirtyFlags |= 1L;
        }
        categoriesBindingImpl.f0();
        categoriesBindingImpl.X0();
        CategoriesBinding categoriesBinding2 = this.binding;
        if (categoriesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Does the same for the secondary colour, flagged with bit 2 so it is tracked apart from
        // the primary colour.
        int iF = ((SettingsRepository) this.sessionLazy.getValue()).getAppColors().getSecondaryColor();
        CategoriesBindingImpl categoriesBindingImpl2 = (CategoriesBindingImpl) categoriesBinding2;
        categoriesBindingImpl2.secondaryColor = iF;
        synchronized (categoriesBindingImpl2) {
            categoriesBindingImpl2.dirtyFlags |= 2L;
        }
        categoriesBindingImpl2.f0();
        categoriesBindingImpl2.X0();
        CategoriesBinding categoriesBinding3 = this.binding;
        if (categoriesBinding3 != null) {
            // The binding's E view is returned as the dialog's content.
            return categoriesBinding3.E;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CategoriesBinding categoriesBinding = this.binding;
        if (categoriesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar title comes from a string resource; the heading below shows the selected
        // category's name.
        String strO = getString(2131952856);
        Intrinsics.checkNotNullExpressionValue(strO, "getString(...)");
        categoriesBinding.toolbar.setTitle(strO);
        CategoriesBinding categoriesBinding2 = this.binding;
        if (categoriesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShopCategoryItemDto shopCategoryItemDto = this.categorySelected;
        if (shopCategoryItemDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
            throw null;
        }
        categoriesBinding2.categoryName.setText(shopCategoryItemDto.getName());
        CategoriesBinding categoriesBinding3 = this.binding;
        if (categoriesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back button gets action 0, which only dismisses.
        categoriesBinding3.toolbar.getToolbarBinding().backButton.setOnClickListener(new CategoryClickListener(this, 0));
        CategoriesBinding categoriesBinding4 = this.binding;
        if (categoriesBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Apply starts disabled because nothing is picked yet; addFilter turns it on.
        categoriesBinding4.applyButton.setEnabled(false);
        ShopCategoryItemDto shopCategoryItemDto2 = this.categorySelected;
        if (shopCategoryItemDto2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
            throw null;
        }
        // A category without children gets a null adapter, so the list shows nothing.
        FilterCategoryAdapter filterCategoryAdapter = null;
        List<ShopCategoryItemDto> children = shopCategoryItemDto2.getChildren();
        if (children != null) {
            // The adapter receives the children, this fragment as its listener and the custom
            // colour.
            filterCategoryAdapter = new FilterCategoryAdapter(children, this, ((SettingsRepository) this.sessionLazy.getValue()).customAppRepository.getCustomColor());
        }
        CategoriesBinding categoriesBinding5 = this.binding;
        if (categoriesBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        categoriesBinding5.categoryList.setAdapter(filterCategoryAdapter);
        CategoriesBinding categoriesBinding6 = this.binding;
        if (categoriesBinding6 != null) {
            // Apply gets action 1, which builds and delivers the filters.
            categoriesBinding6.applyButton.setOnClickListener(new CategoryClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
