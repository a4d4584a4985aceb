/*
 * Declares the fitness-connection screen's views as public final fields set once by the
 * constructor. It also holds a mainColor value that is read through getMainColor and written by
 * subclasses through setMainColor. The constructor gives 0, the root and the binding component to
 * e_2 and keeps no separate root field.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

/** Data binding of activity_fit_connect: the fitness-connection screen (toolbar, header, explanation, card and submit button), with the tint colour. */
public abstract class ActivityFitConnectBinding extends N1.e_2 {
    public final MaterialCardView cardView;
    public final TextView emptyText;
    public final HeaderDoubleText headerText;
    public final Button submitButton;
    public final ToolbarComponent toolbar;
    /**
     * An Integer, so it is null until a subclass sets it; callers of getMainColor must handle null
     * before unboxing.
     */
    protected Integer mainColor;

    public ActivityFitConnectBinding(Object bindingComponent, View root, MaterialCardView cardView, TextView emptyText, HeaderDoubleText headerText, Button submitButton, ToolbarComponent toolbar) {
        super(0, root, bindingComponent);
        this.cardView = cardView;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public Integer getMainColor() {
        return mainColor;
    }

    public abstract void setMainColor(Integer mainColor);
}
