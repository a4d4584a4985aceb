/*
 * Holds the submit dialog's label and send button as final fields, set once by the concrete
 * binding's constructor, which passes root and binding component to the superclass.
 */
package viewbinding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.common.customutils.CustomButton;

/** Layout dialog_poll_submit: the custom poll's close label and send button. */
public abstract class PollSubmitBinding extends e_2 {
    public final TextView label;
    public final CustomButton button;

    public PollSubmitBinding(Object bindingComponent, View root, TextView label, CustomButton button) {
        super(0, root, bindingComponent);
        this.label = label;
        this.button = button;
    }
}
