package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Data binding of item_historical_group: one group row of a historical month (its clickable layout and date). */
public abstract class ItemHistoricalGroupBinding extends N1.e_2 {
    public final TextView dateText;
    public final LinearLayout itemLayout;

    public ItemHistoricalGroupBinding(Object bindingComponent, View root, TextView dateText, LinearLayout itemLayout) {
        super(0, root, bindingComponent);
        this.dateText = dateText;
        this.itemLayout = itemLayout;
    }
}
