package databinding;

import N1.e_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalnerix.common.customutils.CustomCompactSwitch;

/**
 * Row of an activity or exercise to add or replace: title, image, selection switch and the overlay that blocks it.
 */
public abstract class ActivityItemBinding extends e_2 {
    public final TextView title;
    public final ImageView image;
    public final CustomCompactSwitch switchView;
    public final View selectionOverlay;

    public ActivityItemBinding(Object bindingComponent, View root, TextView title, ImageView image, CustomCompactSwitch switchView, View selectionOverlay) {
        super(0, root, bindingComponent);
        this.title = title;
        this.image = image;
        this.switchView = switchView;
        this.selectionOverlay = selectionOverlay;
    }

    public abstract void setPosition(int position);

    public abstract void setListMode(int listMode);
}
