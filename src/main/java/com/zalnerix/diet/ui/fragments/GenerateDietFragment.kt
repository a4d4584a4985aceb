/*
 * Builds the diet-generation form: it fills the gender, birthdate, height, activity level, goal
 * and training-frequency fields from the stored personal and regional settings, then checks the
 * whole form again after every dropdown pick or watched text edit. x0 checks each field and shows
 * range errors for weight and height. It then either enables the generate button or calls y0 to
 * disable it. The weight and height it reads are kept in fields that z0 later packs into a
 * GenerateDiet request for the view model, shifting the 0-based dropdown indices back to 1-based
 * codes. The dialogGenerateDiet overlay is shown when the view is created and again by z0; it is
 * hidden when the preference settings LiveData emits or when keepObjectsOutside is tapped.
 */
package com.zalnerix.diet.ui.fragments

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.fragment.app.Fragment
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.diet.R
import databinding.FragmentGenerateDietBinding
import extensions.roundToDecimals
import extensions.toDoubleCorrectFormat
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.Constants
import utils.fromTextToInt
import utils.getAgeFromInput
import utils.getDoubleNumber
import viewmodel.GenerateDietViewModel

class GenerateDietFragment : Fragment() {

    lateinit var binding: FragmentGenerateDietBinding
    val viewModel: GenerateDietViewModel by viewModel()

    /**
     * -1 marks no choice. x0 accepts only 0..1 for sex, goal and frequency and 0..3 for activity
     * level, so any field left at -1 keeps the generate button disabled.
     */
    private var selectedSex = -1
    private var selectedActivityLevel = -1
    private var selectedWorkoutGoal = -1
    private var selectedWorkoutFrequency = -1
    /**
     * x0 fills this with the height read from the height fields, and z0 sends it as height; z0
     * reads this field and selectedWeight as x0 last left them.
     */
    private var selectedAge = 0
    /**
     * x0 stores the parsed weight before its range check, so a value outside Constants.weightRange
     * stays here even while the error is shown.
     */
    private var selectedWeight = 0.0
    lateinit var headerDietBinding: NavController
    @JvmField val dateSetListener = app.listeners.DatePickerListener(0, this)

    //----------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGenerateDietBinding.inflate(layoutInflater)
        binding.primaryColor = viewModel.preferenceSettings.appColors.getPrimaryColor()
        binding.secondaryColor = viewModel.preferenceSettings.appColors.getSecondaryColor()
        return binding.E
    }

    //----------------------------------------------------------------------------------
    override fun onDestroyView() {
        // Both observers are single property instances, so removing them by reference detaches
        // exactly what onViewCreated registered with viewLifecycleOwner.
        viewModel.stateResponse.removeObserver(responseObserver)
        viewModel.preferenceSettingsLiveData.removeObserver(editPreferenceSettingsObserver)
        super.onDestroyView()
    }

    //----------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        headerDietBinding = Navigation.findNavController(view)
        binding.commonHeader.getHeaderDoubleTextBinding().titleText.apply {
            text = getString(R.string.generate_diet)
        }
        binding.commonHeader.getHeaderDoubleTextBinding().subtitleText.apply {
            text = getString(R.string.your_goals)
        }
        binding.commonToolbar.getToolbarBinding().firstImage.setOnClickListener {
            (requireContext() as? Activity)?.onBackPressed()
        }
        viewModel.stateResponse.observe(viewLifecycleOwner, responseObserver)
        viewModel.preferenceSettingsLiveData.observe(viewLifecycleOwner, editPreferenceSettingsObserver)
        // The overlay stays visible until editPreferenceSettingsObserver receives an emission or
        // the user taps keepObjectsOutside.
        binding.dialogGenerateDiet.visibility = View.VISIBLE

        // viewModelScope belongs to the view model, so this call is not cancelled when the
        // fragment's view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.getDietPreferenceSettings()
        }

        val gender = mutableListOf(getString(R.string.man), getString(R.string.woman))
        // The stored gender is used directly as the list index, with 0 for man and 1 for woman.
        // Any other value leaves the field blank and selectedSex out of range.
        selectedSex = viewModel.preferenceSettings.getPersonalDataSettings().gender
        if (selectedSex in 0..1) {
            binding.genderEditText.setText(gender[selectedSex])
        }
        val adapterGender = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, gender)
        binding.genderEditText.setAdapter(adapterGender)
        binding.genderEditText.setOnItemClickListener { _, _, position, _ ->
            selectedSex = position
            x0()
        }
        val birthdate = viewModel.preferenceSettings.getPersonalDataSettings().birthdate
        // The stored birthdate is converted to the user's date format
        val newFormat = viewModel.preferenceSettings.getRegionalSettings().date
        val storedDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // newFormat is the user's pattern from regional settings; SimpleDateFormat throws
        // IllegalArgumentException if the pattern is invalid.
        val newDateFormat: DateFormat = SimpleDateFormat(newFormat, Locale.getDefault())
        // The stored birthdate must be in yyyy-MM-dd form; any other text leaves the field
        // empty.
        val parsedBirthdate = storedDateFormat.parse(birthdate, ParsePosition(0))
        if (parsedBirthdate != null) binding.birthdateEditText.setText(newDateFormat.format(parsedBirthdate))

        val formatDate = viewModel.preferenceSettings.getRegionalSettings().date
        val dateFormat: DateFormat = SimpleDateFormat(formatDate, Locale.getDefault())
        // This parses the text just written back, using the user's pattern; an empty or unparsable
        // field gives null.
        val selectedTime = dateFormat.parse(binding.birthdateEditText.text.toString(), ParsePosition(0))?.time
        // Formatting today and parsing it back drops any time fields that the pattern lacks. With
        // a day-level pattern, today becomes midnight, so a birthdate equal to today is not
        // earlier and gets the error.
        val today = dateFormat.parse(dateFormat.format(Calendar.getInstance().time))!!
        // A null birthdate counts as valid, so an empty field shows no error. This past-date check
        // runs only here, when the view is created.
        if (selectedTime == null || selectedTime < today.time) {
            //Es valida y se apaga
            binding.birthdateLayout.error = null
            binding.birthdateLayout.isErrorEnabled = false
        } else {
            //Error
            binding.birthdateLayout.error = getString(R.string.date_error_message)
        }
        // Every watched field shares responseWatcher, so any edit runs x0 again over the whole
        // form.
        binding.birthdateEditText.addTextChangedListener(responseWatcher)
        binding.birthdateEditText.setOnClickListener {
            showDatePicker(birthdate, onBirthdateSelected)
        }

        //Añadir altura - Height
        val preference =
            (viewModel.preferenceSettings.getPersonalDataSettings())
        // Only the exact text "cm" selects metric. Any other value shows the feet and inches
        // fields, and in x0 it also marks the weight as non-metric for getDoubleNumber.
        if (viewModel.preferenceSettings.getRegionalSettings().centimetersText == "cm") {
            binding.heightLayout.hint = String.format(
                "%s %s",
                getString(R.string.information_data_height),
                viewModel.preferenceSettings.getRegionalSettings().centimetersText
            )
            binding.heightLayout.visibility = View.VISIBLE
            binding.feetAndInchesLayout.visibility = View.GONE

            binding.etDietGenerateHeightInternacionalInformation.addTextChangedListener(responseWatcher)
            // A stored height of 0 or less leaves the field empty.
            if (preference.height > 0) {
                binding.etDietGenerateHeightInternacionalInformation.setText(
                    preference.height.roundToDecimals(2).toDoubleCorrectFormat()
                )
            }
        } else {
            binding.heightLayout.visibility = View.GONE
            binding.feetAndInchesLayout.visibility = View.VISIBLE
            binding.etDietGenerateHeightFeetInformation.addTextChangedListener(responseWatcher)
            binding.etDietGenerateHeightInchesInformation.addTextChangedListener(responseWatcher)

            // Centimetres to feet
            val heightStrIn = (preference.height * 0.03280839895013123)
                .roundToDecimals(2)
                .toDoubleCorrectFormat()
            // FIND DOT OR COMA
            var dotOrComa = "."
            // The formatted number is searched first for '.' and then for ','. If it has neither,
            // the feet and inches fields are left untouched.
            if (!heightStrIn.contains(dotOrComa)) {
                dotOrComa = ","
                if (!heightStrIn.contains(dotOrComa)) {
                    dotOrComa = ""
                }
            }
            // ADD INFO TO INPUT
            if (dotOrComa.length > 0) {
                // Example: for 180 cm the product is about 5.9055. If it formats as 5.91, the text
                // before the separator gives 5 feet.
                binding.etDietGenerateHeightFeetInformation.setText("${heightStrIn.split(dotOrComa)[0].toInt()}")
                try {
                    // Inches come from the unrounded product: (5.9055 − 5) × 12 ≈ 10.87, which
                    // rounds to 11. Any exception here leaves the inches field as it was.
                    binding.etDietGenerateHeightInchesInformation.setText("${((preference.height * 0.03280839895013123 - heightStrIn.split(dotOrComa)[0].toInt()) * 12).roundToInt()}")
                } catch (e: Exception) {
                }
            }
        }
        //Actividad Fisica
        val activityLevels = mutableListOf(
            getString(R.string.question_four),
            getString(R.string.question_five),
            getString(R.string.question_six),
            getString(R.string.question_seven)
        )
        // The stored level is 1-based, so subtracting 1 gives the dropdown index: stored values
        // 1..4 map to 0..3, and z0 adds the 1 back. A stored 0 gives -1, which means no selection.
        selectedActivityLevel = viewModel.preferenceSettings.getPersonalDataSettings().activityLevel - 1
        if (selectedActivityLevel in 0..3) {
            binding.activityLevelEditText.setText(activityLevels[selectedActivityLevel])
        }
        val adapterActivityLevels =
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, activityLevels)
        binding.activityLevelEditText.setAdapter(adapterActivityLevels)
        binding.activityLevelEditText.setOnItemClickListener { _, _, position, _ ->
            selectedActivityLevel = position
            x0()
        }

        //Objetivo
        val workoutGoals = mutableListOf(getString(R.string.gain_weight), getString(R.string.lose_weight))
        // The same 1-based to 0-based shift is used here: stored 1 or 2 maps to gain or lose
        // weight.
        selectedWorkoutGoal = viewModel.preferenceSettings.getPersonalDataSettings().fitnessGoal - 1
        if (selectedWorkoutGoal in 0..1) {
            binding.workoutGoalEditText.setText(workoutGoals[selectedWorkoutGoal])
        }
        val adapterWorkoutGoals =
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, workoutGoals)
        binding.workoutGoalEditText.setAdapter(adapterWorkoutGoals)
        binding.workoutGoalEditText.setOnItemClickListener { _, _, position, _ ->
            selectedWorkoutGoal = position
            x0()
        }

        //Frecuencia Entrenamiento
        val workoutFrequency =
            mutableListOf(getString(R.string.days_increase_perimeter), getString(R.string.days_increase_strength))
        // The same shift is used here, and z0 sends the index plus 1 as workoutTimeOfDay.
        selectedWorkoutFrequency = viewModel.preferenceSettings.getPersonalDataSettings().workoutSchedule - 1
        if (selectedWorkoutFrequency in 0..1) {
            binding.workoutFrequencyEditText.setText(workoutFrequency[selectedWorkoutFrequency])
        }
        val adapterWorkoutFrequency =
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, workoutFrequency)
        binding.workoutFrequencyEditText.setAdapter(adapterWorkoutFrequency)
        binding.workoutFrequencyEditText.setOnItemClickListener { _, _, position, _ ->
            selectedWorkoutFrequency = position
            x0()
        }

        binding.etDietGenerateWeight.addTextChangedListener(responseWatcher)
        binding.generateDietBtn.setOnClickListener(app.listeners.GenerateDietClickListener(this, 1))
        // This hides the overlay without changing any form state.
        binding.keepObjectsOutside.setOnClickListener {
            binding.dialogGenerateDiet.visibility = View.GONE
        }
        binding.commonToolbar.getToolbarBinding().firstImage.setOnClickListener {
            (requireContext() as? Activity)?.onBackPressed()
        }
    }

    //----------------------------------------------------------------------------------
    fun x0() {
        // All four dropdown indices must be in range and the birthdate and weight fields must be
        // non-empty, or the else branch disables the button. The birthdate is checked here only
        // for emptiness, not for the past-date rule.
        if (selectedSex in 0..1 &&
            selectedActivityLevel in 0..3 &&
            selectedWorkoutGoal in 0..1 &&
            selectedWorkoutFrequency in 0..1 &&
            !binding.birthdateEditText.text.isNullOrEmpty() &&
            !binding.etDietGenerateWeight.text.isNullOrEmpty()
        ) {
            // The second argument is true whenever the unit text is not "cm".
            selectedWeight = getDoubleNumber(
                binding.etDietGenerateWeight,
                viewModel.preferenceSettings.getRegionalSettings().centimetersText != "cm"
            )

            // When the weight is out of range, the height fields are not checked and their error
            // state is not updated on this pass.
            if (selectedWeight !in Constants.weightRange) {
                binding.weightLayout.error = getString(R.string.weight_between_30_300)
                y0()
            } else {
                binding.weightLayout.error = null
                binding.weightLayout.isErrorEnabled = false

                // The same "cm" test as in onViewCreated chooses which height fields to read.
                if (viewModel.preferenceSettings.getRegionalSettings().centimetersText == "cm") {
                    if (binding.etDietGenerateHeightInternacionalInformation.text.isNullOrEmpty()) {
                        y0()
                        return
                    } else {
                        // Metric height is read as an Int and must lie within both ends of
                        // Constants.heightRange, inclusive.
                        selectedAge = binding.etDietGenerateHeightInternacionalInformation.fromTextToInt()
                        if (selectedAge > Constants.heightRange.last ||
                            selectedAge < Constants.heightRange.first
                        ) {
                            binding.heightLayout.error =
                                getString(R.string.error_height_message)
                            y0()
                            return
                        } else {
                            binding.heightLayout.error = null
                            binding.heightLayout.isErrorEnabled = false
                        }
                    }
                } else {
                    // In imperial mode only one of the two fields needs text; the button stays off
                    // only when both are empty.
                    if (binding.etDietGenerateHeightFeetInformation.text.isNullOrEmpty() && binding.etDietGenerateHeightInchesInformation.text.isNullOrEmpty()) {
                        y0()
                        return
                    } else {
                        // getAgeFromInput turns the feet and inches fields into one Int, which is
                        // checked against the same Constants.heightRange as the metric value.
                        selectedAge = getAgeFromInput(
                            binding.etDietGenerateHeightFeetInformation,
                            binding.etDietGenerateHeightInchesInformation
                        )
                        if (selectedAge > Constants.heightRange.last ||
                            selectedAge < Constants.heightRange.first
                        ) {
                            binding.heightFeetLayout.error =
                                getString(R.string.error_height_message)
                            y0()
                            return
                        } else {
                            binding.heightFeetLayout.error = null
                            binding.heightFeetLayout.isErrorEnabled = false
                        }
                    }
                }
                // This is reached only after every check above has passed; every failing path ends
                // in y0 instead.
                binding.generateDietBtn.isEnabled = true
            }
        } else {
            y0()
        }
    }

    fun y0() {
        // Every failing path in x0 comes here, so the button is enabled only by a full successful
        // pass of x0.
        binding.generateDietBtn.isEnabled = false
    }

    //----------------------------------------------------------------------------------
    fun z0() {
        // The overlay is shown again while the request is built and sent.
        binding.dialogGenerateDiet.visibility = View.VISIBLE
        // The birthdate is sent as the field's text in the user's display format, not as
        // yyyy-MM-dd. The three dropdown indices are shifted back to 1-based codes.
        val diet = GenerateDiet(
            gender = selectedSex,
            birthdate = binding.birthdateEditText.text.toString(),
            height = selectedAge,
            weight = selectedWeight,
            activityLevel = selectedActivityLevel + 1,
            target = selectedWorkoutGoal + 1,
            workoutTimeOfDay = selectedWorkoutFrequency + 1
        )
        // The request runs in the view model's scope, so leaving this screen does not cancel it.
        viewModel.viewModelScope.launch {
            viewModel.generateDiet(diet)
        }
    }

    //----------------------------------------------------------------------------------
    private val responseObserver = app.listeners.GenerateDietObserver(this, 0)

    //----------------------------------------------------------------------------------
    private val responseWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Only afterTextChanged does work, so validation sees the field's final text after each
        // edit.
        override fun afterTextChanged(s: Editable?) {
            x0()
        }
    }

    //----------------------------------------------------------------------------------
    private val onBirthdateSelected: (String) -> Unit = { date ->
        binding.birthdateEditText.setText(date)
    }

    //----------------------------------------------------------------------------------
    private val editPreferenceSettingsObserver = Observer<Any?> {
        // Any emission, including null, hides the overlay; the emitted value itself is ignored.
        binding.dialogGenerateDiet.visibility = View.GONE
    }

    //----------------------------------------------------------------------------------
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
