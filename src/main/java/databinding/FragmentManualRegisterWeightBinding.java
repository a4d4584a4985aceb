/*
 * Inflates the manual weight registration layout and keeps typed references to every field, its
 * input layout, the loading bar, the required-fields note and the save button, so the screen can
 * read entries and mark errors without repeated lookups. The toolbar is an included layout and
 * gets its own nested binding. Height can be entered as a metric field or as an imperial
 * feet-and-inches pair, and each has its own input layouts. Only the primary colour changes a
 * view: setting it tints the save button.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.R;

/**
 * Binding of fragment_manual_register_weight: the views the manual weight screen reads, and its two
 * colour variables (the primary colour tints the save button).
 */
public final class FragmentManualRegisterWeightBinding implements ViewBinding {
    /**
     * Kept as a plain View, so unlike most bindings here the constructor needs no cast and accepts
     * a root of any type.
     */
    public final View root;
    public final LayoutToolbarHealthBinding toolbarHealth;
    public final ProgressBar pbHealthLoading;
    public final TextInputLayout tilHealthDateInformation;
    public final EditText etHealthDateInformation;
    public final TextInputLayout tilHeightInternacionalInformation;
    public final EditText etHeightInternacionalInformation;
    public final LinearLayout llHealthHeightImperial;
    public final TextInputLayout tilHealthHeightFeetInformation;
    public final EditText etHealthHeightFeetInformation;
    public final TextInputLayout tilHealthHeightInchesInformation;
    public final EditText etHealthHeightInchesInformation;
    public final TextInputLayout tilHealthWeightInformation;
    public final EditText etHealthWeightInformation;
    public final TextInputLayout tilHealthImcInformation;
    public final EditText etHealthImcInformation;
    public final TextInputLayout tilHealthPercentageGreaseInformation;
    public final EditText etHealthPercentageGreaseInformation;
    public final TextInputLayout tilHealthMuscleMassInformation;
    public final EditText etHealthMuscleMassInformation;
    public final TextView tvHealthRequiredFields;
    public final Button btnHealthSave;
    /**
     * Boxed so that null stands for no colour; secondaryColor is only stored and returned.
     */
    private Integer primaryColor;
    private Integer secondaryColor;

    private FragmentManualRegisterWeightBinding(View root) {
        this.root = root;
        // The included toolbar layout is bound separately, and its views are reached through
        // toolbarHealth, not through this class.
        toolbarHealth = LayoutToolbarHealthBinding.bind(root.findViewById(R.id.toolbar_health));
        pbHealthLoading = root.findViewById(R.id.pb_health_loading);
        tilHealthDateInformation = root.findViewById(R.id.til_health_date_information);
        etHealthDateInformation = root.findViewById(R.id.et_health_date_information);
        // The metric height field and its input layout; the imperial pair follows, grouped under
        // llHealthHeightImperial.
        tilHeightInternacionalInformation = root.findViewById(R.id.til_height_internacional_information);
        etHeightInternacionalInformation = root.findViewById(R.id.et_height_internacional_information);
        llHealthHeightImperial = root.findViewById(R.id.ll_health_height_imperial);
        tilHealthHeightFeetInformation = root.findViewById(R.id.til_health_height_feet_information);
        etHealthHeightFeetInformation = root.findViewById(R.id.et_health_height_feet_information);
        tilHealthHeightInchesInformation = root.findViewById(R.id.til_health_height_inches_information);
        etHealthHeightInchesInformation = root.findViewById(R.id.et_health_height_inches_information);
        tilHealthWeightInformation = root.findViewById(R.id.til_health_weight_information);
        etHealthWeightInformation = root.findViewById(R.id.et_health_weight_information);
        // Each entry has both its TextInputLayout, which shows hints and errors, and the EditText
        // that holds the text; keep the pairs together when ids change.
        tilHealthImcInformation = root.findViewById(R.id.til_health_imc_information);
        etHealthImcInformation = root.findViewById(R.id.et_health_imc_information);
        tilHealthPercentageGreaseInformation = root.findViewById(R.id.til_health_percentage_grease_information);
        etHealthPercentageGreaseInformation = root.findViewById(R.id.et_health_percentage_grease_information);
        tilHealthMuscleMassInformation = root.findViewById(R.id.til_health_muscle_mass_information);
        etHealthMuscleMassInformation = root.findViewById(R.id.et_health_muscle_mass_information);
        tvHealthRequiredFields = root.findViewById(R.id.tv_health_required_fields);
        btnHealthSave = root.findViewById(R.id.btn_health_save);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
        // Null is stored but applies no tint, so an earlier tint stays on the button.
        if (primaryColor != null) {
            // valueOf builds a single-colour list, so every button state shares it; for example,
            // 0xFF4CAF50 gives a green background whether the button is pressed or not.
            btnHealthSave.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        }
    }

    public Integer getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(Integer secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public static FragmentManualRegisterWeightBinding inflate(LayoutInflater inflater) {
        // Detached inflate: with no parent, the root's XML layout parameters are not applied until
        // the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentManualRegisterWeightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent, the inflater can build the root's layout parameters from it.
        return new FragmentManualRegisterWeightBinding(inflater.inflate(R.layout.fragment_manual_register_weight, parent, attachToParent));
    }
}
