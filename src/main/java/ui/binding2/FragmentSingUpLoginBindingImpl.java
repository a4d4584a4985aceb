/*
 * Resolves the layout from its root through e_2.W0 with a slot count of 6 and the id table, then
 * casts slots 3, 4, 0 and 1 into the logo, custom logo, coordinator and tab fields. P0 takes and
 * clears dirtyFlags under the lock before painting the indicator, S0 reports any set bit, and U0
 * sets its bit and calls X0. Setting primaryColor alone marks nothing.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;

/**
 * Binds primaryColor (bit 0x1, set by the fragment; 0x2 is invalidateAll) to the tab indicator.
 */
public final class FragmentSingUpLoginBindingImpl extends FragmentSingUpLoginBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 4 are the tagged tab layout and images; slot 5 is the tab content frame.
        VIEWS_WITH_IDS.put(R.id.frame_sign_up_login_tab, 5);
    }

    public long dirtyFlags = -1L;
    public int primaryColor;

    public FragmentSingUpLoginBindingImpl(View root) {
        this(root, N1.e_2.W0(root, 6, null, VIEWS_WITH_IDS));
    }

    private FragmentSingUpLoginBindingImpl(View root, Object[] bindings) {
        this(null, root, (ShapeableImageView) bindings[3], (AppCompatImageView) bindings[4],
                (CoordinatorLayout) bindings[0], (TabLayout) bindings[1]);
        rootLayout.setTag(null);
        tabLayout.setTag(null);
        Y0(root);
        U0();
    }

    /**
     * This constructor only stores the views: without the tag clearing, Y0 and U0 of the root
     * constructor, dirtyFlags stays at -1.
     */
    public FragmentSingUpLoginBindingImpl(Object bindingComponent, View root, ShapeableImageView logoImage,
            AppCompatImageView customLogoImage, CoordinatorLayout rootLayout, TabLayout tabLayout) {
        super(bindingComponent, root, logoImage, customLogoImage, rootLayout, tabLayout);
    }

    @Override
    public final void P0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x3 covers the colour bit and U0's bit, so either one repaints the indicator.
        if ((flags & 0x3L) != 0) {
            tabLayout.setSelectedTabIndicatorColor(primaryColor);
        }
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void U0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
