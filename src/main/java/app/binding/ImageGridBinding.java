/*
 * Holds the views of a ConstraintLayout-rooted screen: four image views and a title, built only
 * through the constructor, with getRoot handing back the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageGridBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final TextView title;
    /** The first image, the toolbar's back button, under the name the screens read it by. */
    public final ImageView backButton;

    /**
     * Arguments come in the order root, four images, title; the first image argument also becomes
     * backButton, so swapping the first two image arguments changes what backButton refers to as
     * well.
     */
    public ImageGridBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView) {
        this.root = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.title = textView;
        this.backButton = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
