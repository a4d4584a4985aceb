/*
 * Data binding for a screen with a toolbar, progress bar and web view. The constructor maps the
 * layout's views into an array and hands them to the base. invalidateAll then schedules
 * executeBindings, which passes value to setProgressBarTint for the progress bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnerix.common.ui.ToolbarComponent;

import app.ui3.AppHelpersKt;

public final class WebViewBinding extends WebViewBindingBase {
    /**
     * Maps three view IDs to slots 2, 3 and 4 of the mapped array; slot 2 is read as an
     * AppBarLayout, 3 as the toolbar and 4 as the web view.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362021, 2);
        sparseIntArray.put(2131363448, 3);
        sparseIntArray.put(2131363856, 4);
    }

    public WebViewBinding(View view) {
        // 5 is the array size, one slot for each mapped view.
        this(view, ViewDataBinding.mapBindings(view, 5, null, viewIdMap));
    }

    // Receives the views mapped from the layout so the mapping runs only once.
    private WebViewBinding(View view, Object[] bindings) {
        super(null, view, (ProgressBar) bindings[1], (ToolbarComponent) bindings[3], (WebView) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        // Called last so the first binding pass runs only once every field is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so flags set while a pass runs are kept
            // for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.value;
        // Mask 3 covers both flag bits; invalidateAll sets 2, and 2&3=2, so the tint is applied on
        // the first pass.
        if ((j & 3) != 0) {
            AppHelpersKt.setProgressBarTint(this.progressBar, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
