/*
 * Abstract holder of the objective selector's three views. ObsaLinTemplateBindingImpl looks the
 * views up and passes them in, and this constructor hands the root and binding component to N1.e_2
 * with 0 as its first argument.
 */
package selftrainingbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

/** Data binding of item_obsa_lin_template: the objective selector (container, label and icon) of the templates header. */
public abstract class ObsaLinTemplateBinding extends N1.e_2 {
    public final LinearLayout selectorContainer;
    public final AppCompatImageView selectorIcon;
    public final TextView selectorLabel;

    public ObsaLinTemplateBinding(Object bindingComponent, View root, LinearLayout selectorContainer, AppCompatImageView selectorIcon, TextView selectorLabel) {
        super(0, root, bindingComponent);
        this.selectorContainer = selectorContainer;
        this.selectorIcon = selectorIcon;
        this.selectorLabel = selectorLabel;
    }
}
