package app.binding2;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_button_settings: the icon and label of a ButtonSettings row, which finds
 * both views itself.
 */
public final class ButtonSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final TextView label;

    public ButtonSettingsBinding(ConstraintLayout root, AppCompatImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
