/*
 * Feeds each PagingData emitted by a flow into the categories fragment's adapter through
 * submitData. emit casts the value and delegates to emitCategories. emitCategories returns
 * COROUTINE_SUSPENDED when submitData suspends, so the collecting coroutine waits, and returns
 * Unit otherwise. When the fragment has no adapter the page data is dropped and Unit is returned
 * at once.
 */
package shop.ui.listeners;

import androidx.paging.PagingData;
import app.shop.filter.CategoriesAdapter;

import kotlinx.coroutines.flow.FlowCollector;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import kotlin.Unit;

/**
 * Bridges a flow of PagingData into the fragment's adapter. Both variant values take the same
 * path.
 */
public final class CategoriesCollector implements FlowCollector {
    public final int variant;
    /**
     * The adapter is looked up on the fragment at every emission, so whichever adapter is set at
     * that moment receives the data, not one captured when this collector was built.
     */
    public final CategoriesShopFragment fragment;

    public CategoriesCollector(CategoriesShopFragment categoriesShopFragment, int i) {
        this.variant = i;
        this.fragment = categoriesShopFragment;
    }

    /**
     * Any return value from submitData other than the suspension marker is replaced by Unit. For
     * example, a null adapter skips the call entirely and yields Unit, so the flow goes straight
     * on to its next value.
     */
    public final Object emitCategories(PagingData categoryValue, kotlin.coroutines.Continuation continuation) {
        Object obj = Unit.INSTANCE;
        CategoriesShopFragment categoriesShopFragment = this.fragment;
        switch (this.variant) {
            case 0:
                CategoriesAdapter launchedActionTaskB = categoriesShopFragment.getAdapter();
                if (launchedActionTaskB != null) {
                    Object emit = launchedActionTaskB.submitData(categoryValue, continuation);
                    // Passing the marker upward lets the caller's coroutine pause until submitData
                    // resumes the given continuation.
                    if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj = emit;
                    }
                }
                return obj;
            default:
                CategoriesAdapter launchedActionTaskB2 = categoriesShopFragment.getAdapter();
                if (launchedActionTaskB2 != null) {
                    Object emit2 = launchedActionTaskB2.submitData(categoryValue, continuation);
                    if (emit2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj = emit2;
                    }
                }
                return obj;
        }
    }

    /**
     * The cast to PagingData throws ClassCastException if the flow emits any other type.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return emitCategories((PagingData) obj, continuation);
            default:
                return emitCategories((PagingData) obj, continuation);
        }
    }
}
