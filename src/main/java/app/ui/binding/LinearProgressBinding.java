/*
 * Abstract binding base that keeps the linear layout and progress bar a subclass passes in, after
 * handing 0, the root view and the tag object to e_2's constructor.
 */
package app.ui.binding;

import N1.e_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class LinearProgressBinding extends e_2 {
    public final LinearLayout layout;
    public final ProgressBar progressBar;

    public LinearProgressBinding(Object obj, View view, LinearLayout linearLayout, ProgressBar progressBar2) {
        super(0, view, obj);
        this.layout = linearLayout;
        this.progressBar = progressBar2;
    }
}
