package bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;

import N1.e_2;

/**
 * Binding of item_filter_in_category: a top-level shop filter (check box, expandable content with
 * its arrow, the indicator that it has children, and the container of its sub-filters). mode is
 * the data-binding variable (the category level) the adapter sets.
 */
public abstract class FilterItemBinding extends e_2 {
    public final CheckBox checkBox;
    public final LinearLayout contentView;
    public final AppCompatImageView arrowView;
    public final View childIndicator;
    public final LinearLayout childContainer;
    public int mode;

    public FilterItemBinding(Object bindingComponent, View root, CheckBox checkBox, LinearLayout contentView, AppCompatImageView arrowView, View childIndicator, LinearLayout childContainer) {
        super(0, root, bindingComponent);
        this.checkBox = checkBox;
        this.contentView = contentView;
        this.arrowView = arrowView;
        this.childIndicator = childIndicator;
        this.childContainer = childContainer;
    }
}
