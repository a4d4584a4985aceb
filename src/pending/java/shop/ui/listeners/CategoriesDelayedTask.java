/*
 * Performs delayed UI work on the categories fragment, posted by CategoriesScrollCoroutine.
 * Variant 0 only plays a loading-frame animation. Any other variant first clears the scroll
 * adapter and restores the saved layout manager state, then plays the same animation. Both
 * variants read the fragment's binding, adapter and layoutManagerState fields directly when they
 * run, not when they are posted, so the fragment must still hold its binding at that time.
 */
package shop.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.chat.scroll.ScrollAdapter;
import app.chat.scroll.ScrollLayoutManager;

import android.os.Parcelable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import shop.databinding.CategoriesShopBinding;
import app.anim.LoadingAnimationListener;

public final class CategoriesDelayedTask implements Runnable {
    public final int variant;
    public final CategoriesShopFragment fragment;

    public CategoriesDelayedTask(CategoriesShopFragment categoriesShopFragment, int i) {
        this.variant = i;
        this.fragment = categoriesShopFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CategoriesShopFragment categoriesShopFragment = this.fragment;
        int i = this.variant;
        switch (i) {
            case 0:
                // A null binding throws UninitializedPropertyAccessException instead of skipping
                // the task.
                CategoriesShopBinding categoriesShopBinding2 = categoriesShopFragment.binding;
                if (categoriesShopBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = categoriesShopBinding2.recyclerView;
                // The animation runs only when the binding exposes a recycler view; otherwise the
                // task ends without effect.
                if (recyclerView != null) {
                    FrameLayout frameLayout = categoriesShopBinding2.frameLoading;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "frameLoading");
                    Animation loadAnimation = AnimationUtils.loadAnimation(frameLayout.getContext(), 2130771983);
                    // The listener is attached before startAnimation so it receives every callback
                    // from the start of the animation.
                    loadAnimation.setAnimationListener(new LoadingAnimationListener(frameLayout, null));
                    frameLayout.startAnimation(loadAnimation);
                    return;
                }
                return;
            default:
                ScrollAdapter scrollAdapter = categoriesShopFragment.adapter;
                if (scrollAdapter != null) {
                    // A null adapter skips only the clearing step; restoring state and animating
                    // still follow.
                    scrollAdapter.clear();
                }
                // Saved state is applied only when one was stored; with none, the recycler keeps
                // whatever position it has.
                Parcelable parcelable = categoriesShopFragment.layoutManagerState;
                if (parcelable != null) {
                    CategoriesShopBinding categoriesShopBinding3 = categoriesShopFragment.binding;
                    if (categoriesShopBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With no layout manager set, the saved state is not applied, and the task
                    // still goes on to animate.
                    ScrollLayoutManager layoutManager = categoriesShopBinding3.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.restoreState(parcelable);
                    }
                }
                CategoriesShopBinding categoriesShopBinding4 = categoriesShopFragment.binding;
                if (categoriesShopBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // From here this branch repeats variant 0, so both variants end with the same
                // loading-frame animation.
                if (categoriesShopBinding4.recyclerView != null) {
                    FrameLayout frameLayout2 = categoriesShopBinding4.frameLoading;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "frameLoading");
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(frameLayout2.getContext(), 2130771983);
                    loadAnimation2.setAnimationListener(new LoadingAnimationListener(frameLayout2, null));
                    frameLayout2.startAnimation(loadAnimation2);
                }
                return;
        }
    }
}
