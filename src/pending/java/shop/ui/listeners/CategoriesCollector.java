package shop.ui.listeners;

import app.paging.CategoryValue;
import app.paging.LaunchedActionTaskB;

import app.flow.ShopHighlightListener;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import kotlin.Unit;

/**
 * Bridges a flow of CategoryValue into the fragment's adapter. Both variant values take the same
 * path.
 */
public final class CategoriesCollector implements ShopHighlightListener {
    public final int variant;
    public final CategoriesShopFragment fragment;

    public CategoriesCollector(CategoriesShopFragment categoriesShopFragment, int i) {
        this.variant = i;
        this.fragment = categoriesShopFragment;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the adapter suspends, otherwise unit. If the adapter is
     * still null, the value is dropped and unit is returned.
     */
    public final Object emitCategories(CategoryValue categoryValue, kotlin.coroutines.Continuation continuation) {
        Object obj = Unit.INSTANCE;
        CategoriesShopFragment categoriesShopFragment = this.fragment;
        switch (this.variant) {
            case 0:
                LaunchedActionTaskB launchedActionTaskB = categoriesShopFragment.adapter;
                if (launchedActionTaskB != null) {
                    Object emit = launchedActionTaskB.emit(categoryValue, continuation);
                    if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj = emit;
                    }
                }
                return obj;
            default:
                LaunchedActionTaskB launchedActionTaskB2 = categoriesShopFragment.adapter;
                if (launchedActionTaskB2 != null) {
                    Object emit2 = launchedActionTaskB2.emit(categoryValue, continuation);
                    if (emit2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj = emit2;
                    }
                }
                return obj;
        }
    }

    /**
     * The cast to CategoryValue throws ClassCastException if the flow emits any other type.
     */
    @Override // app.flow.ShopHighlightListener
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return emitCategories((CategoryValue) obj, continuation);
            default:
                return emitCategories((CategoryValue) obj, continuation);
        }
    }
}
