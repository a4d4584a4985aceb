/*
 * Abstract binding base with a content view and a text label; content is typed View so the same
 * field can hold either a progress bar or a GridViewDynamic.
 */
package app.ui.binding;

import N1.e_2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerix.common.component.GridViewDynamic;

public abstract class ProgressGridBinding extends e_2 {
    public final View content;
    public final TextView label;

    public ProgressGridBinding(Object obj, View view, ProgressBar progressBar, TextView textView) {
        super(0, view, obj);
        this.content = progressBar;
        this.label = textView;
    }

    /**
     * The trailing int is never read; it only gives this overload a distinct signature.
     */
    public ProgressGridBinding(Object obj, View view, ProgressBar progressBar, TextView textView, int unused) {
        super(0, view, obj);
        this.content = progressBar;
        this.label = textView;
    }

    public ProgressGridBinding(Object obj, View view, GridViewDynamic gridViewDynamic, TextView textView) {
        super(0, view, obj);
        this.content = gridViewDynamic;
        this.label = textView;
    }
}
