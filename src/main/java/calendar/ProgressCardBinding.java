/*
 * Holds references to the views of one layout: a root ConstraintLayout, three ImageViews, a
 * ProgressBar and a TextView label. The constructor stores them as given, and getRoot returns the
 * root.
 */
package calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final TextView label;
    public final ProgressBar progressBar;

    /**
     * The ProgressBar parameter comes before the label, while the fields declare label first, so
     * callers must follow this parameter order.
     */
    public ProgressCardBinding(ConstraintLayout rootView, ImageView imageView1, ImageView imageView2, ImageView imageView3, ProgressBar progressBar, TextView label) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.progressBar = progressBar;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
