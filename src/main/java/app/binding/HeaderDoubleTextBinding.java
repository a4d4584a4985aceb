/*
 * Looks up the icon, title and subtitle of a double-text header inside a given root view and keeps
 * them with the root. bind checks each child in turn and builds the binding only when all three
 * are found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerix.R;

/**
 * View binding of item_header_double_text: the icon, title and subtitle of a HeaderDoubleText.
 */
public final class HeaderDoubleTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    private HeaderDoubleTextBinding(LinearLayout root, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * id always holds the id being looked up, so when a lookup returns null the exception names
     * that view. For example, a missing title leaves id at header_title_double_text. The root must
     * be a LinearLayout or the cast fails.
     */
    public static HeaderDoubleTextBinding bind(View rootView) {
        int id = R.id.header_icon_double_text;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.header_title_double_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.header_subtitle_double_text;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    return new HeaderDoubleTextBinding((LinearLayout) rootView, iconImage, titleText, subtitleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
