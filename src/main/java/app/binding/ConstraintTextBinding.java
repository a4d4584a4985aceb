/*
 * Inflates a layout whose root is a ConstraintLayout, finds its one required TextView and keeps
 * both, so callers reach the text and the root through one object. The only factory shown,
 * inflate, always builds variant 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ConstraintTextBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView textView;

    @Override
    public final View getRoot() {
        // Every variant, including the 1 that inflate sets, returns the same root.
        switch (this.variant) {
            case 0:
            default:
                return this.root;
        }
    }

    public static ConstraintTextBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false creates the view detached and without parent
        // layout params, so the caller must add getRoot() to a hierarchy itself.
        View inflate = layoutInflater.inflate(2131558726, null, false);
        int i = 2131363568;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363568);
        if (textView != null) {
            return new ConstraintTextBinding((ConstraintLayout) inflate, textView, 1);
        }
        // Reached only when the lookup returned null; getResourceName turns the ID held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ConstraintTextBinding(ConstraintLayout constraintLayout, TextView textView, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.textView = textView;
    }
}
