package healthbinding;

import android.view.View;
import android.widget.TextView;

import N1.e_2;

/**
 * Binding of weight_item: one weighing row (date, time, value) and the view that opens its detail.
 * selectedIndex is the data-binding variable the adapter sets on each bind.
 */
public abstract class WeightItemBinding extends e_2 {
    public static final int $stable = 0;
    public final TextView dateText;
    public final TextView scaleText;
    public final TextView valueText;
    public final View clickTarget;
    public int selectedIndex;

    public WeightItemBinding(Object bindingComponent, View root, TextView dateText, TextView scaleText, TextView valueText, View clickTarget) {
        super(0, root, bindingComponent);
        this.dateText = dateText;
        this.scaleText = scaleText;
        this.valueText = valueText;
        this.clickTarget = clickTarget;
    }
}
