package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One class for several layouts with one bound child: variant 4 is fragment_form_pages (the root
 * RecyclerView is also the list), variant 7 is item_photo (a FrameLayout holding the PhotoView).
 * The child is read as photoView or recyclerViewForm, after the layout.
 */
public final class ItemPhotoBinding implements ViewBinding {
    public final int variant;
    public final View photoView;
    public final View recyclerViewForm;
    /** The child as the poll dialog (fragment_poll_dialog, variant 3) reads it. */
    public final View recyclerView;
    public final View root;

    /** The caller chooses the variant. */
    public ItemPhotoBinding(int variant, View child, View root) {
        this.variant = variant;
        this.photoView = child;
        this.recyclerViewForm = child;
        this.recyclerView = child;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
