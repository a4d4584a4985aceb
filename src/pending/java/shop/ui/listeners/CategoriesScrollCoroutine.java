/*
 * Coroutine body that reacts to a LoadStateValue update for the categories fragment. On the first
 * load, tracked by the fragment's firstLoad flag, it scrolls the recycler view, posts
 * CategoriesDelayedTask variant 0 after 900 ms and clears the flag. On later updates it posts
 * variant 1 after 700 ms. invoke builds a fresh instance per call, runs it straight away and
 * returns Unit.
 */
package shop.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import app.paging.LoadStateValue;
import shop.databinding.CategoriesShopBinding;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kh.i_2;
import u5.h_2;

public final class CategoriesScrollCoroutine extends i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CategoriesShopFragment fragment;

    public CategoriesScrollCoroutine(CategoriesShopFragment categoriesShopFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = categoriesShopFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call returns a new instance bound to the same fragment, so invocations share no
        // state except what the fragment holds.
        return new CategoriesScrollCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks that the value is a LoadStateValue, but create ignores it; the body
        // depends only on the fragment.
        CategoriesScrollCoroutine categoriesScrollCoroutine = (CategoriesScrollCoroutine) create((LoadStateValue) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        categoriesScrollCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.Z0(obj);
        CategoriesShopFragment categoriesShopFragment = this.fragment;
        // The flag is cleared only after the first task is posted, so with updates handled one at
        // a time only the update that sees true takes this branch. For example, three updates in a
        // row post variant 0 once and variant 1 twice.
        if (categoriesShopFragment.firstLoad.get()) {
            CategoriesShopBinding categoriesShopBinding = categoriesShopFragment.binding;
            if (categoriesShopBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (categoriesShopBinding.recyclerView != null) {
                if (categoriesShopBinding != null) {
                    categoriesShopBinding.recyclerView.d0(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            new Handler(Looper.getMainLooper()).postDelayed(new CategoriesDelayedTask(categoriesShopFragment, 0), 900L);
            categoriesShopFragment.firstLoad.set(false);
        } else {
            // Each later update still posts a task, so every such update clears the adapter,
            // restores the saved scroll state and replays the loading animation.
            new Handler(Looper.getMainLooper()).postDelayed(new CategoriesDelayedTask(categoriesShopFragment, 1), 700L);
        }
        return Unit.INSTANCE;
    }
}
