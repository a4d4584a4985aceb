/*
 * Inflates the diet generation layout and keeps typed references to its form fields, their input
 * layouts, the toolbar, the header and the loading dialog, so the screen can read the user's
 * entries and show errors without repeated lookups. Height appears twice: as a single metric field
 * and as a feet-and-inches group with two fields, each with its own input layout. Only the primary
 * colour affects a view: its setter tints the generate button at the moment it is called.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.R;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import N1.e_2;

/**
 * Binding of fragment_generate_diet: the form GenerateDietFragment fills and reads, the loading
 * dialog over it, and its two colour variables (the primary colour tints the generate button).
 */
public final class FragmentGenerateDietBinding extends e_2 {
    public final HeaderDoubleText commonHeader;
    public final ToolbarComponent commonToolbar;
    public final View dialogGenerateDiet;
    public final View keepObjectsOutside;
    public final AutoCompleteTextView genderEditText;
    public final TextInputLayout birthdateLayout;
    public final EditText birthdateEditText;
    public final TextInputLayout heightLayout;
    public final EditText etDietGenerateHeightInternacionalInformation;
    /**
     * Typed only as View because it serves as a container; its two fields are separate members
     * below.
     */
    public final View feetAndInchesLayout;
    public final TextInputLayout heightFeetLayout;
    public final EditText etDietGenerateHeightFeetInformation;
    public final EditText etDietGenerateHeightInchesInformation;
    public final TextInputLayout weightLayout;
    public final EditText etDietGenerateWeight;
    public final AutoCompleteTextView activityLevelEditText;
    public final AutoCompleteTextView workoutGoalEditText;
    public final AutoCompleteTextView workoutFrequencyEditText;
    public final Button generateDietBtn;
    /**
     * Boxed Integers so that null can stand for no colour; secondaryColor, unlike primaryColor, is
     * only stored.
     */
    private Integer primaryColor;
    private Integer secondaryColor;

    private FragmentGenerateDietBinding(View root) {
        super(0, root, null);
        commonHeader = root.findViewById(R.id.common_header);
        commonToolbar = root.findViewById(R.id.common_toolbar);
        dialogGenerateDiet = root.findViewById(R.id.dialog_generate_diet);
        keepObjectsOutside = root.findViewById(R.id.keep_objects_outside);
        genderEditText = root.findViewById(R.id.gender_edit_text);
        birthdateLayout = root.findViewById(R.id.birthdate_layout);
        birthdateEditText = root.findViewById(R.id.birthdate_edit_text);
        heightLayout = root.findViewById(R.id.height_layout);
        etDietGenerateHeightInternacionalInformation = root.findViewById(R.id.et_diet_generate_height_internacional_information);
        feetAndInchesLayout = root.findViewById(R.id.feet_and_inches_layout);
        heightFeetLayout = root.findViewById(R.id.height_feet_layout);
        etDietGenerateHeightFeetInformation = root.findViewById(R.id.et_diet_generate_height_feet_information);
        etDietGenerateHeightInchesInformation = root.findViewById(R.id.et_diet_generate_height_inches_information);
        weightLayout = root.findViewById(R.id.weight_layout);
        etDietGenerateWeight = root.findViewById(R.id.et_diet_generate_weight);
        activityLevelEditText = root.findViewById(R.id.activity_level_edit_text);
        workoutGoalEditText = root.findViewById(R.id.workout_goal_edit_text);
        workoutFrequencyEditText = root.findViewById(R.id.workout_frequency_edit_text);
        generateDietBtn = root.findViewById(R.id.generate_diet_btn);
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
        // A null colour is stored but leaves the button's current tint alone, so passing null
        // never clears a tint set earlier.
        if (primaryColor != null) {
            // ColorStateList.valueOf gives one colour for every state, so the button keeps the
            // same tint when pressed, disabled or idle; for example, 0xFF2196F3 makes the whole
            // background that blue.
            generateDietBtn.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        }
    }

    public Integer getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(Integer secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    @Override
    public void P0() {
    }

    @Override
    public boolean S0() {
        return false;
    }

    @Override
    public void U0() {
    }

    public static FragmentGenerateDietBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and never attached; the view passed to the constructor is the
        // new layout's own top view.
        return new FragmentGenerateDietBinding(inflater.inflate(R.layout.fragment_generate_diet, null, false));
    }
}
