package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an ObsaLin template row (a FrameLayout with the template's picture and its
 * description; layout kind 1); TemplateAdapter finds the views and builds it itself.
 */
public final class TemplateBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imageView;
    public final TextView description;
    public final int layoutKind;

    public TemplateBinding(FrameLayout root, ImageView imageView, TextView description, int layoutKind) {
        this.root = root;
        this.imageView = imageView;
        this.description = description;
        this.layoutKind = layoutKind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
