/*
 * Holds the three views of one add-or-replace element row for its generated subclass: the image,
 * the element name and the switch, each assigned once in the constructor from the views the
 * subclass resolves.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomCompactSwitch;

/** Data binding of item_add_or_replace_element: one sport or activity of the add-or-replace lists (image, name, switch). */
public abstract class AddOrReplaceElementBinding extends N1.e_2 {
    public final ImageView ivAddOrReplaceElement;
    public final TextView tvElementName;
    public final CustomCompactSwitch switchElement;

    public AddOrReplaceElementBinding(Object bindingComponent, View root, ImageView ivAddOrReplaceElement, TextView tvElementName, CustomCompactSwitch switchElement) {
        super(0, root, bindingComponent);
        this.ivAddOrReplaceElement = ivAddOrReplaceElement;
        this.tvElementName = tvElementName;
        this.switchElement = switchElement;
    }
}
