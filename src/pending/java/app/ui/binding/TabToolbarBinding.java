/*
 * Binds a screen with a toolbar, a tab strip and a ViewPager2. The constructor hands the toolbar
 * in slot 2 and the TabLayout in slot 1 to BaseBinding, and clears the tags of the root and the
 * tab strip. It then calls U0, which sets dirty bit 2 and calls X0. P0 takes a snapshot of the
 * bits, clears them under lock and, if bit 1 or bit 2 is set, sets the tab indicator colour and
 * the tab text colours with 0.
 */
package app.ui.binding;

import N1.e_2;

import app.binding.BaseBinding;
import app.ui3.AppHelpersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;

public final class TabToolbarBinding extends BaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Values 2 and 3 are the array slots that the private constructor reads.
        sparseIntArray.put(2131363448, 2);
        sparseIntArray.put(2131363841, 3);
    }

    public TabToolbarBinding(View view) {
        this(view, e_2.W0(view, 4, null, viewIdMap));
    }

    private TabToolbarBinding(View view, Object[] objArr) {
        super(view, (ToolbarComponent) objArr[2], (TabLayout) objArr[1], null);
        this.dirtyFlags = -1;
        ViewPager2 vpContents = (ViewPager2) objArr[3];
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((TabLayout) this.tabLayout).setTag(null);
        Y0(view);
        U0();
    }

    @Override
    public final void P0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After U0 the flags are 2, and 2 & 3 is nonzero, so both colour setters run in the first
        // pass.
        if ((flags & 3L) != 0) {
            AppHelpersKt.setTabIndicatorColor((TabLayout) this.tabLayout, 0);
            AppHelpersKt.setTabTextColors((TabLayout) this.tabLayout, 0);
        }
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void U0() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        X0();
    }

}
