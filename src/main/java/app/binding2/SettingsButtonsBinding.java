/*
 * Holds the views of a settings screen made of eighteen ButtonSettings rows, a frame, a progress
 * bar, a toolbar and a title text, plus one int state. The constructor passes the root and binding
 * component to the superclass and then stores each argument in the field of the same position.
 * Nothing here reads the state or the views; they are exposed as public fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.component.ButtonSettings;

public abstract class SettingsButtonsBinding extends N1.e_2 {

    /**
     * Equals the int default of state, so state reads as this value until assigned.
     */
    public static final int DEFAULT_STATE = 0;

    public final ButtonSettings firstSettings;

    public final ButtonSettings secondSettings;

    public final ButtonSettings thirdSettings;

    public final ButtonSettings fourthSettings;

    public final ButtonSettings fifthSettings;

    public final ButtonSettings sixthSettings;

    public final ButtonSettings seventhSettings;

    public final ButtonSettings eighthSettings;

    public final ButtonSettings ninthSettings;

    public final ButtonSettings tenthSettings;

    public final ButtonSettings eleventhSettings;

    public final ButtonSettings twelfthSettings;

    public final ButtonSettings thirteenthSettings;

    public final ButtonSettings fourteenthSettings;

    public final ButtonSettings fifteenthSettings;

    public final ButtonSettings sixteenthSettings;

    public final ButtonSettings seventeenthSettings;

    public final ButtonSettings eighteenthSettings;

    public final FrameLayout frame;

    public final ProgressBar progressBar;

    public final ToolbarComponent toolbar;

    public final TextView titleText;

    /**
     * A single state, where the other button screens carry a pair.
     */
    public int state;

    /**
     * All eighteen row parameters share the ButtonSettings type, so a call that swaps two rows
     * still compiles; only argument position ties each view to its field, and the constructor
     * checks none of them for null.
     */
    public SettingsButtonsBinding(Object _bindingComponent, View _root, ButtonSettings firstSettings, ButtonSettings secondSettings, ButtonSettings thirdSettings, ButtonSettings fourthSettings, ButtonSettings fifthSettings, ButtonSettings sixthSettings, ButtonSettings seventhSettings, ButtonSettings eighthSettings, ButtonSettings ninthSettings, ButtonSettings tenthSettings, ButtonSettings eleventhSettings, ButtonSettings twelfthSettings, ButtonSettings thirteenthSettings, ButtonSettings fourteenthSettings, ButtonSettings fifteenthSettings, ButtonSettings sixteenthSettings, ButtonSettings seventeenthSettings, ButtonSettings eighteenthSettings, FrameLayout frame, ProgressBar progressBar, ToolbarComponent toolbar, TextView titleText) {
        super(0, _root, _bindingComponent);
        this.firstSettings = firstSettings;
        this.secondSettings = secondSettings;
        this.thirdSettings = thirdSettings;
        this.fourthSettings = fourthSettings;
        this.fifthSettings = fifthSettings;
        this.sixthSettings = sixthSettings;
        this.seventhSettings = seventhSettings;
        this.eighthSettings = eighthSettings;
        this.ninthSettings = ninthSettings;
        this.tenthSettings = tenthSettings;
        this.eleventhSettings = eleventhSettings;
        this.twelfthSettings = twelfthSettings;
        this.thirteenthSettings = thirteenthSettings;
        this.fourteenthSettings = fourteenthSettings;
        this.fifteenthSettings = fifteenthSettings;
        this.sixteenthSettings = sixteenthSettings;
        this.seventeenthSettings = seventeenthSettings;
        this.eighteenthSettings = eighteenthSettings;
        this.frame = frame;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
