package trainingbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_obsa_lin_objective, built by the caller from the views it looked up
 * (variant 0): the FrameLayout root, the template image and its description.
 */
public final class TemplateItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView templateImage;
    public final TextView descriptionText;
    public final int variant;

    public TemplateItemBinding(FrameLayout root, ImageView templateImage, TextView descriptionText, int variant) {
        this.root = root;
        this.templateImage = templateImage;
        this.descriptionText = descriptionText;
        this.variant = variant;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
