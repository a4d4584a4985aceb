/*
 * Concrete calendar-week binding: the static table maps ids to slots 3 to 8, W0 fills nine slots
 * with no included layouts, and the constructor casts slots 1 to 8 into the CalendarWeekBinding
 * fields. U0 marks a full rebind, S0 reports only this binding's own bits, and P0 pushes
 * primaryColor into the week selector and the progress bar.
 */
package binding;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.AppHelpersKt;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

public final class CalendarWeekToolbarBinding extends CalendarWeekBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363448, 3);
        sparseIntArray.put(2131362614, 4);
        sparseIntArray.put(2131363602, 5);
        sparseIntArray.put(2131363601, 6);
        sparseIntArray.put(2131363603, 7);
        sparseIntArray.put(2131363213, 8);
    }

    public CalendarWeekToolbarBinding(View view) {
        this(view, N1.e_2.W0(view, 9, null, viewIds));
    }

    // Receives the views mapped from the layout so the mapping runs only once.
    private CalendarWeekToolbarBinding(View view, Object[] boundViews) {
        super(null, view, (CalendarWeekSelector) boundViews[1], (HeaderDoubleText) boundViews[4], (ProgressBar) boundViews[2], (RecyclerView) boundViews[8], (ToolbarComponent) boundViews[3], (AppCompatTextView) boundViews[6], (AppCompatTextView) boundViews[5], (TextView) boundViews[7]);
        this.dirtyFlags = -1L;
        this.calendarWeekSelector.setTag(null);
        ((CoordinatorLayout) boundViews[0]).setTag(null);
        this.progressBar.setTag(null);
        Y0(view);
        U0();
    }

    @Override
    public final void P0() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The color is read after the bits are cleared, so P0 applies whatever primaryColor holds
        // at that moment.
        int color = this.primaryColor;
        // Mask 3 covers the values 1 and 2, and it includes the 2 that U0 sets, so the first pass
        // after construction always applies the color.
        if ((dirty & 3) != 0) {
            Intrinsics.checkNotNullParameter(this.calendarWeekSelector, "view");
            // setCustomColor runs before refreshColors, so the refresh call comes after the color
            // change.
            this.calendarWeekSelector.setCustomColor(color);
            this.calendarWeekSelector.refreshColors();
            AppHelpersKt.setProgressBarTint(this.progressBar, color);
        }
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // There is no nested binding here, so an empty bit set means nothing is pending.
        return false;
    }

    @Override
    public final void U0() {
        synchronized (this) {
            // Unlike BraveVanToolbarBinding, the full-rebind bit here is 2.
            this.dirtyFlags = 2L;
        }
        X0();
    }
}
