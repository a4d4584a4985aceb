/*
 * Lets the user enter a body-weight record by hand (date, required weight, and optional height,
 * IMC, fat percentage and muscle mass), checks each value against HealthRanges, and passes valid
 * input to the view model for saving. onCreateView builds the binding. onViewCreated then sets the
 * hints for metric or imperial units, fills in today's date and the stored height, attaches the
 * click listeners and observes registerState. validateAndSave shows or clears an error on every
 * field and, only when all pass, launches saveManualRegister. The observer then hides the spinner
 * and navigates back. binding and navController are lateinit, so both must be set before any
 * listener or the observer runs.
 */
package com.zalnerix.health.ui.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui5.ManualWeightClickListener
import com.zalnerix.health.R
import databinding.FragmentManualRegisterWeightBinding
import kotlinx.coroutines.launch
import numbers.formatDecimal
import numbers.isInRange
import numbers.roundLimitTo
import numbers.roundTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.HealthRanges
import validation.getDoubleValue
import validation.getHeightFromFeetAndInches
import validation.getIntValue
import validation.getWeightValue
import weight.ManualRegisterWeightViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ManualRegisterWeightFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other member reads it, so any use before that call throws.
     */
    lateinit var binding: FragmentManualRegisterWeightBinding
    /**
     * Assigned in onViewCreated before registerState is observed, because the observer calls
     * navigateUp on it.
     */
    lateinit var navController: NavController

    val viewModel: ManualRegisterWeightViewModel by viewModel()
    @JvmField val dateSetListener = app.listeners.DatePickerListener(1, this)

    /**
     * The value itself is ignored: any emission, null included, hides the progress bar and pops
     * this screen off the back stack.
     */
    private val observer = Observer<Any?> {
        binding.pbHealthLoading.visibility = View.GONE
        navController.navigateUp()
    }

    /**
     * DatePickerDialog reports a zero-based month and Calendar.set also takes a zero-based month,
     * so it is passed through unchanged. The calendar keeps the current time of day, and the
     * formatter has no zone set, so the device default zone is used.
     */
    private val datePickerListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance().apply {
                set(year, month, dayOfMonth)
            }
            binding.etHealthDateInformation.setText(
                SimpleDateFormat(
                    viewModel.settingsRepository.getRegionalConfiguration().date,
                    Locale.getDefault()
                ).format(calendar.time)
            )
            // The date text just changed, so the save button's enabled state is recomputed.
            updateSubmitState()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built from the fragment's own layoutInflater without the container; the returned root is
        // attached by the fragment framework.
        binding = FragmentManualRegisterWeightBinding.inflate(layoutInflater)
        // Colour ints are resolved here and handed to the layout's binding variables.
        binding.primaryColor = ContextCompat.getColor(requireContext(), R.color.brand_primary)

        binding.secondaryColor = ContextCompat.getColor(requireContext(), R.color.action_accent_blue)

        return binding.root
    }

    override fun onDestroyView() {
        // Detached before the view goes away; the observer touches binding and navController.
        viewModel.registerState.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolves the NavController that hosts this view; it must come before the observe call at
        // the end of this method.
        navController = Navigation.findNavController(view)

        binding.toolbarHealth.toolbarBinding.btnBack.setOnClickListener(ManualWeightClickListener(this, 0))

        // The trailing asterisk marks the date as required; tvHealthRequiredFields below explains
        // the asterisk.
        binding.tilHealthDateInformation.hint = String.format(
            "%s %s",
            getString(R.string.ui_global_date),
            "*"
        )

        // Imperial units: height in feet and inches, weights in pounds
        if (viewModel.isFeatureEnabled()) {
            // Imperial mode swaps the single centimetre field for the feet and inches row.
            binding.tilHeightInternacionalInformation.visibility = View.GONE
            binding.llHealthHeightImperial.visibility = View.VISIBLE
        } else {
            binding.tilHeightInternacionalInformation.visibility = View.VISIBLE
            // The hint carries the unit label from the regional configuration.
            binding.tilHeightInternacionalInformation.hint = getString(
                R.string.data_body_metrics_body_heightcm,
                viewModel.settingsRepository.getRegionalConfiguration().centimetersText
            )
            binding.llHealthHeightImperial.visibility = View.GONE
        }

        // Weight also carries the asterisk, so date and weight are the two required fields.
        binding.tilHealthWeightInformation.hint = String.format(
            "%s %s",
            getString(
                R.string.data_body_metrics_body_weightkg,
                viewModel.settingsRepository.getRegionalConfiguration().kilogramsText
            ),
            "*"
        )

        // Muscle mass has no asterisk and is optional, like height, IMC and fat percentage.
        binding.tilHealthMuscleMassInformation.hint = getString(
            R.string.data_body_metrics_second_weightkg,
            viewModel.settingsRepository.getRegionalConfiguration().kilogramsText
        )

        binding.tvHealthRequiredFields.text = String.format(
            "%s %s",
            "*",
            getString(R.string.data_body_metrics_dialog_instructions)
        )

        // Regional date pattern and profile zone; validateAndSave builds an identical formatter
        // for its future-date check.
        val date = viewModel.settingsRepository.getRegionalConfiguration().date
        val timeZoneByIana = viewModel.settingsRepository.getTimeZone().getTimeZoneByIana()

        val formatterWithZone = SimpleDateFormat(date, Locale.getDefault()).apply {
            timeZone = timeZoneByIana
        }

        // This first value and the future-date check use the profile's time zone. The picker and
        // the date sent for saving use the device default zone.
        binding.etHealthDateInformation.setText(formatterWithZone.format(Calendar.getInstance().time))
        // The picker opens on the date already in the field.
        binding.etHealthDateInformation.setOnClickListener(ManualWeightClickListener(this, 2))

        // Only weight and date affect the button; the other fields are checked only in
        // validateAndSave.
        binding.etHealthWeightInformation.doAfterTextChanged {
            updateSubmitState()
        }

        // Height is prefilled only when a positive height is stored; otherwise the height fields
        // stay empty.
        if (viewModel.settingsRepository.getPersonalData().height > 0.0) {
            if (viewModel.isFeatureEnabled()) {
                // Centimeters to feet
                val heightInFeet = roundTo(
                    2,
                    viewModel.settingsRepository.getPersonalData().height * .03280839895013123
                )
                // The feet and inches fields are filled only when the formatted value contains '.'
                // or ','. If it has neither, they stay empty.
                val formattedFeet = formatDecimal(heightInFeet)
                val separator =
                    if (formattedFeet.contains(".", false)) "."
                    else if (formattedFeet.contains(",", false)) ","
                    else ""
                if (separator.isNotEmpty()) {
                    // The value is turned into whole inches and split. For heightInFeet 5.74: 5.74
                    // × 12 = 68.88, which Math.round makes 69 (a Long), so integer division gives
                    // 5 feet and 69 % 12 gives 9 inches.
                    val feet =
                        (Math.round(heightInFeet * 12) / 12)
                            .toString()
                    binding.etHealthHeightFeetInformation.setText(feet)
                    val inches =
                        (Math.round(heightInFeet * 12) % 12)
                            .toString()
                    binding.etHealthHeightInchesInformation.setText(inches)
                }
            } else {
                // Metric mode shows the stored centimetre value directly, with no unit conversion.
                val cm = roundTo(
                    2,
                    viewModel.settingsRepository.getPersonalData().height
                )
                val formatCentimeters = formatDecimal(cm)
                binding.etHeightInternacionalInformation.setText(formatCentimeters)
            }
        }

        binding.btnHealthSave.setOnClickListener(ManualWeightClickListener(this, 1))

        // Bound to viewLifecycleOwner, so no emission is delivered once the view is destroyed.
        viewModel.registerState.observe(viewLifecycleOwner, observer)
    }

    /**
     * Only checks that the fields are non-empty; range checks happen in validateAndSave.
     */
    fun updateSubmitState() {
        val isFilled = binding.etHealthDateInformation.text.toString().isNotEmpty() &&
                binding.etHealthWeightInformation.text.toString().isNotEmpty()
        binding.btnHealthSave.isEnabled = isFilled
    }

    /**
     * Every check runs and sets or clears its own error even after an earlier one fails, so all
     * problems show at once. Saving happens only if every check passes.
     */
    fun validateAndSave() {
        val date = binding.etHealthDateInformation.text.toString()
        val formatDate = viewModel.settingsRepository.getRegionalConfiguration().date
        val formatter = SimpleDateFormat(formatDate, Locale.getDefault()).apply {
            timeZone = viewModel.settingsRepository.getTimeZone().getTimeZoneByIana()
        }
        // A date after today is not accepted; an unparsable date counts as not in the future
        val isFutureDate = try {
            // A ParseException, or a null from parse hitting !!, lands in the catch below.
            val selectedTime = formatter.parse(date)!!.time
            // Formatting now and parsing it back drops whatever the pattern does not hold. With a
            // date-only pattern this is midnight today in the profile zone, so a date equal to
            // today is accepted and tomorrow is rejected.
            val today = formatter.parse(formatter.format(Calendar.getInstance().time))!!
            selectedTime > today.time
        } catch (e: Exception) {
            false
        }
        val isDateValid = !isFutureDate
        binding.tilHealthDateInformation.error =
            if (isDateValid) null else getString(R.string.error_date_future)

        // Weight ranges are in kilograms; 2.20462 converts them to pounds
        val weightRange = HealthRanges.weight
        // The entered weight is read in the unit chosen by isFeatureEnabled and compared with the
        // kilogram range.
        val isWeightValid = isInRange(
            weightRange,
            getWeightValue(binding.etHealthWeightInformation, viewModel.isFeatureEnabled())
        )
        binding.tilHealthWeightInformation.error = if (isWeightValid) {
            null
        } else {
            // In pounds, the lower bound has 0.01 added before rounding to 2 places, while the
            // upper bound is rounded to 1 place with no offset. In metric, both bounds go through
            // roundLimitTo(1, …).
            getString(
                R.string.error_value_range,
                if (viewModel.isFeatureEnabled()) formatDecimal(roundTo(2, weightRange.start * 2.20462 + 0.01))
                else formatDecimal(roundLimitTo(1, weightRange.start)),
                if (viewModel.isFeatureEnabled()) formatDecimal(roundTo(1, weightRange.endInclusive * 2.20462))
                else formatDecimal(roundLimitTo(1, weightRange.endInclusive))
            )
        }

        // Height is optional; it is only checked when entered
        val hasHeight = if (viewModel.isFeatureEnabled()) {
            // Text in either the feet or the inches field counts as an entered height.
            binding.etHealthHeightInchesInformation.text.toString().isNotEmpty() ||
                    binding.etHealthHeightFeetInformation.text.toString().isNotEmpty()
        } else {
            binding.etHeightInternacionalInformation.text.toString().isNotEmpty()
        }
        val isHeightValid = if (hasHeight) {
            if (viewModel.isFeatureEnabled()) {
                // The combined feet-and-inches height is tested against the same
                // HealthRanges.height as metric input.
                getHeightFromFeetAndInches(
                    binding.etHealthHeightFeetInformation,
                    binding.etHealthHeightInchesInformation
                ) in HealthRanges.height
            } else {
                // Metric height is read as an Int, then tested against the integer range
                // HealthRanges.height.
                getIntValue(binding.etHeightInternacionalInformation) in HealthRanges.height
            }
        } else {
            true
        }
        // On success all three height layouts are cleared, so no error from a previous attempt in
        // either mode is left behind.
        if (isHeightValid) {
            binding.tilHealthHeightFeetInformation.error = null
            binding.tilHealthHeightInchesInformation.error = null
            binding.tilHeightInternacionalInformation.error = null
        } else if (viewModel.isFeatureEnabled()) {
            // In imperial mode the error appears only under the inches field, with a fixed message
            // and no numbers.
            binding.tilHealthHeightInchesInformation.error = getString(R.string.error_height_range)
        } else {
            binding.tilHeightInternacionalInformation.error = getString(
                R.string.error_value_range,
                HealthRanges.height.first.toString(),
                HealthRanges.height.last.toString()
            )
        }

        // An empty IMC field counts as valid; text is read as a double and range-checked.
        val isImcValid = if (binding.etHealthImcInformation.text.toString().isEmpty()) {
            true
        } else {
            isInRange(HealthRanges.imc, getDoubleValue(binding.etHealthImcInformation))
        }
        binding.tilHealthImcInformation.error = if (isImcValid) {
            null
        } else {
            getString(
                R.string.error_value_range,
                formatDecimal(roundLimitTo(1, HealthRanges.imc.start)),
                formatDecimal(roundLimitTo(1, HealthRanges.imc.endInclusive))
            )
        }

        // Fat percentage is optional too: blank passes, otherwise its value must fall in
        // HealthRanges.fatPercentage.
        val isFatValid = if (binding.etHealthPercentageGreaseInformation.text.toString().isEmpty()) {
            true
        } else {
            isInRange(HealthRanges.fatPercentage, getDoubleValue(binding.etHealthPercentageGreaseInformation))
        }
        binding.tilHealthPercentageGreaseInformation.error = if (isFatValid) {
            null
        } else {
            getString(
                R.string.error_value_range,
                formatDecimal(roundLimitTo(1, HealthRanges.fatPercentage.start)),
                formatDecimal(roundLimitTo(1, HealthRanges.fatPercentage.endInclusive))
            )
        }

        // Muscle mass follows the same unit handling as weight, both for reading the value and for
        // the pound bounds in the error.
        val isMuscleMassValid = if (binding.etHealthMuscleMassInformation.text.toString().isEmpty()) {
            true
        } else {
            isInRange(
                HealthRanges.muscleMass,
                getWeightValue(binding.etHealthMuscleMassInformation, viewModel.isFeatureEnabled())
            )
        }
        binding.tilHealthMuscleMassInformation.error = if (isMuscleMassValid) {
            null
        } else {
            getString(
                R.string.error_value_range,
                if (viewModel.isFeatureEnabled()) formatDecimal(roundTo(2, HealthRanges.muscleMass.start * 2.20462 + 0.01))
                else formatDecimal(roundLimitTo(1, HealthRanges.muscleMass.start)),
                if (viewModel.isFeatureEnabled()) formatDecimal(roundTo(1, HealthRanges.muscleMass.endInclusive * 2.20462))
                else formatDecimal(roundLimitTo(1, HealthRanges.muscleMass.endInclusive))
            )
        }

        // Reached only when all six checks pass; the spinner stays visible until registerState
        // emits.
        if (isDateValid && isWeightValid && isHeightValid && isImcValid && isFatValid && isMuscleMassValid) {
            binding.pbHealthLoading.visibility = View.VISIBLE
            val registerViewModel = viewModel
            val selectedDate = binding.etHealthDateInformation.text.toString()
            // No zone is set here, so the device default zone is used, unlike the validation
            // formatter.
            val inputFormatter = SimpleDateFormat(
                viewModel.settingsRepository.getRegionalConfiguration().date,
                Locale.getDefault()
            )
            // Locale.US keeps the saved yyyy-MM-dd string in ASCII digits whatever the device
            // locale.
            val outputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val registerDate = outputFormatter.format(inputFormatter.parse(selectedDate)!!)
            // Height is read again in the same unit mode that was validated above.
            val height = if (viewModel.isFeatureEnabled()) {
                getHeightFromFeetAndInches(
                    binding.etHealthHeightFeetInformation,
                    binding.etHealthHeightInchesInformation
                )
            } else {
                getIntValue(binding.etHeightInternacionalInformation)
            }
            val weight = getWeightValue(binding.etHealthWeightInformation, viewModel.isFeatureEnabled())
            val imc = getDoubleValue(binding.etHealthImcInformation)
            val fatPercentage = getDoubleValue(binding.etHealthPercentageGreaseInformation)
            val muscleMass = getWeightValue(binding.etHealthMuscleMassInformation, viewModel.isFeatureEnabled())
            // Launched in viewModelScope rather than the fragment's scope, so the save is not
            // cancelled when this view is destroyed, only when the ViewModel is cleared.
            registerViewModel.viewModelScope.launch {
                registerViewModel.saveManualRegister(
                    registerDate,
                    height,
                    weight,
                    imc,
                    fatPercentage,
                    muscleMass
                )
            }
        }
    }
}
