/*
 * Holds the intake row's action button and icon view as final fields set once in the constructor;
 * ItemDataBinding supplies them from its bindings array and tints actionButton.
 */
package dietbinding;

import N1.e_2;
import android.view.View;
import android.widget.ImageView;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Intake row with an icon and its action button.
 */
public abstract class ItemIconBinding extends e_2 {
    public final CustomButton actionButton;
    public final ImageView iconView;

    public ItemIconBinding(Object bindingComponent, View root, CustomButton actionButton, ImageView iconView) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.iconView = iconView;
    }
}
