/*
 * Holds references to the views of one layout: a root ConstraintLayout, a LinearLayout container
 * and two TextViews. The constructor stores them as given, and getRoot returns the root.
 */
package calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout container;
    public final TextView label1;
    public final TextView label2;

    public InfoCardBinding(ConstraintLayout rootView, LinearLayout container, TextView label1, TextView label2) {
        this.rootView = rootView;
        this.container = container;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
