/*
 * Declares the personal information screen's views as final fields on top of N1.e_2: seven
 * member-data text fields, the loading view under two names, and the toolbar.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnerix.common.ui.ToolbarComponent;

/** Binding of fragment_personal_information_settings: the member's data fields, the toolbar and the loading view. */
public abstract class PersonalInformationSettingsBinding extends N1.e_2 {

    /**
     * The constructor takes these in layout order, the same order in which
     * PersonalInformationSettingsBindingImpl lists their ids.
     */
    public final TextView nameInput;
    public final TextView lastNameInput;
    public final TextView emailInput;
    public final TextView birthdateInput;
    public final TextView weightInput;
    public final TextView heightInput;
    public final TextView genderInput;
    public final FrameLayout loadingView;
    /** The observer hides the loading view under this name. */
    public final FrameLayout progressBar;
    public final ToolbarComponent toolbar;

    public PersonalInformationSettingsBinding(Object bindingComponent, View root, TextView nameInput, TextView lastNameInput,
            TextView emailInput, TextView birthdateInput, TextView weightInput, TextView heightInput, TextView genderInput,
            FrameLayout loadingView, ToolbarComponent toolbar) {
        // Only the root and bindingComponent reach the base constructor.
        super(0, root, bindingComponent);
        this.nameInput = nameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.birthdateInput = birthdateInput;
        this.weightInput = weightInput;
        this.heightInput = heightInput;
        this.genderInput = genderInput;
        this.loadingView = loadingView;
        // progressBar is the same FrameLayout as loadingView, not a ProgressBar, so showing or
        // hiding it through either name changes one view.
        this.progressBar = loadingView;
        this.toolbar = toolbar;
    }
}
