package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the diary weight card's last-measurement panel (ConstraintPanelBinding's third
 * part): a header, the weight's unit (footerText) and two labelled fields with their units.
 */
public final class HeaderAssistantConfig implements ViewBinding {
    public final View root;
    public final TextView headerText;
    public final TextView footerText;
    public final TextView firstFieldFooter;
    public final TextView lastField;
    public final TextView secondFieldFooter;
    public final TextView secondLastField;

    public HeaderAssistantConfig(View root, TextView headerText, TextView footerText, TextView firstFieldFooter,
            TextView lastField, TextView secondFieldFooter, TextView secondLastField) {
        this.root = root;
        this.headerText = headerText;
        this.footerText = footerText;
        this.firstFieldFooter = firstFieldFooter;
        this.lastField = lastField;
        this.secondFieldFooter = secondFieldFooter;
        this.secondLastField = secondLastField;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
