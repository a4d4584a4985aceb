/*
 * Inflates type_register_sport_activity and builds one binding per choice view, so each choice's
 * radio button and title are found inside that choice alone. The alias fields hold the very same
 * objects, so a colour set through activityOption shows on activityButton too. The two theme
 * colours are only held.
 */
package app.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binding of type_register_sport_activity: the toolbar, the activity and group-class choices and the
 * continue button, with the two theme colours. The fragment names the choices activityButton /
 * sportButton and the button cancel; its click listener names them activityOption / sportOption and
 * continueButton (the same views).
 */
public final class TypeRegisterSportActivityBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent toolbar;
    public final RegisterTypeOptionBinding activityButton;
    public final RegisterTypeOptionBinding sportButton;
    public final Button cancel;
    public final RegisterTypeOptionBinding activityOption;
    public final RegisterTypeOptionBinding sportOption;
    public final Button continueButton;
    private Integer mainColor;
    private Integer secondaryColor;

    private TypeRegisterSportActivityBinding(View root) {
        this.root = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        // Each choice view is its own lookup root, so both choices can reuse the radio_button and
        // title ids without one finding the other's views. A missing activity_button or
        // sport_button makes this lookup throw NullPointerException.
        activityButton = RegisterTypeOptionBinding.bind(root.findViewById(R.id.activity_button));
        sportButton = RegisterTypeOptionBinding.bind(root.findViewById(R.id.sport_button));
        cancel = root.findViewById(R.id.cancel);
        // These are references, not copies: both names reach one binding and one button, so
        // listeners set through either name act on the same view.
        activityOption = activityButton;
        sportOption = sportButton;
        continueButton = cancel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getMainColor() {
        return mainColor;
    }

    public void setMainColor(Integer mainColor) {
        this.mainColor = mainColor;
    }

    public Integer getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(Integer secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public static TypeRegisterSportActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TypeRegisterSportActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As with the other inflate calls, attachToParent true returns parent, which must then be
        // a LinearLayout.
        return new TypeRegisterSportActivityBinding(inflater.inflate(R.layout.type_register_sport_activity, parent, attachToParent));
    }
}
