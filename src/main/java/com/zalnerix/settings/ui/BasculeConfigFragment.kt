/*
 * Settings form built on two dropdown choices held in two fields, with a save button enabled only
 * while both are in range. On view creation the stored config is posted to measureUnitEvent, whose
 * observers fill the form and re-check the button. Saving stores both choices and hands the click
 * on. The view model's unit setting picks the input block shown and whether the height range
 * dialog speaks in feet or centimetres.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding2.FormButtonsBinding
import app.navigation.FragmentNavigation
import app.settings.listeners.BasculeConfigObserver
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import com.zalnerix.settings.R
import app.dialogs.DialogObligationData
import format.roundTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui3.SliderRanges
import app.text.split.SettingsRequest
import ui.settings.MeasureUnitViewModel

class BasculeConfigFragment : Fragment() {
    @JvmField val observerOne = app.listeners.DatePickerListener(2, this)
    lateinit var binding: FormButtonsBinding
    val viewModel by viewModel<MeasureUnitViewModel>()

    /**
     * -1 means no choice yet, which keeps the save button off until both dropdowns are set.
     */
    private var buttonFirstSelected = -1
    private var buttonSecondSelected = -1

    /**
     * Every change to either choice goes through here, so the save button is re-checked after each
     * one.
     */
    private val selectionListener: (Int, Int) -> Unit = { first, second ->
        buttonFirstSelected = first
        buttonSecondSelected = second
        updateSaveButton()
    }

    /** The gender dropdown's choice (BasculeItemClickListener 0, BasculeConfigObserver): the first selection. */
    var selectedPosition: Int
        get() = buttonFirstSelected
        set(value) = selectionListener(value, buttonSecondSelected)

    /** The activity-level dropdown's choice (0-based; BasculeItemClickListener 1): the second selection. */
    var selectedOption: Int
        get() = buttonSecondSelected
        set(value) = selectionListener(buttonFirstSelected, value)

    /** The host's navigation, when the activity offers one (BasculeConfigObserver's other mode). */
    val fragmentNavigation: FragmentNavigation?
        get() = activity as? FragmentNavigation

    /** Fills the form from the stored config and wires the dropdowns to selectionListener. */
    private val formObserver = BasculeConfigObserver(this, 0)
    /**
     * Re-checks the save button whenever a config is posted; the value itself is not read here.
     */
    private val configObserver = Observer<BasculeConfig> {
        updateSaveButton()
    }
    /**
     * Any value on dialogEvent opens the height range dialog.
     */
    private val unitObserver = Observer<Any?> {
        handleUnits()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormButtonsBinding.inflate(layoutInflater).apply {
            buttonStateFirst = viewModel.settingsRepository.customAppRepository.getCustomColor()
            buttonStateSecond = viewModel.settingsRepository.customAppRepository.getButtonTextColor()
        }
        return binding.root
    }

    /**
     * Removes the same observer instances registered in onViewCreated; LiveData would also drop
     * them once the view's lifecycle is destroyed.
     */
    override fun onDestroyView() {
        viewModel.measureUnitEvent.removeObserver(configObserver)
        viewModel.measureUnitEvent.removeObserver(formObserver)
        viewModel.dialogEvent.removeObserver(unitObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.measureUnitEvent.observe(viewLifecycleOwner, formObserver)
        viewModel.measureUnitEvent.observe(viewLifecycleOwner, configObserver)
        viewModel.dialogEvent.observe(viewLifecycleOwner, unitObserver)

        val showCentimeters = viewModel.isNotCentimeters()

        // Not centimetres: the container is shown and the text input hidden; centimetres: the
        // reverse.
        if (showCentimeters) {
            binding.container.visibility = View.VISIBLE
            binding.inputLayout.visibility = View.GONE
        } else {
            binding.inputLayout.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }

        // Stores both choices first, then hands the click to BasculeConfigClickListener built with
        // 0.
        binding.button.setOnClickListener {
            viewModel.settingsRepository.setUnitConfig(buttonFirstSelected, buttonSecondSelected)
            app.settings.listeners.BasculeConfigClickListener(this, 0).onClick(it)
        }
        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The posted config reaches both measureUnitEvent observers once the view's lifecycle is
        // started: formObserver fills the form and configObserver re-checks the button.
        val config = viewModel.basculeConfigRepository.getBasculeConfig()
        viewModel.measureUnitEvent.value = config
    }

    /**
     * Enabled only for a first choice in 0..1 and a second in 0..3: (1, 3) enables it, while (-1,
     * 2) or (2, 0) leaves it off.
     */
    fun updateSaveButton() {
        binding.button.isEnabled =
            buttonFirstSelected >= 0 && buttonFirstSelected < 2 && buttonSecondSelected >= 0 && buttonSecondSelected < 4
    }

    /** The height-range dialog (BasculeConfigClickListener, for a height out of range). */
    fun showHeightDialog() = handleUnits()

    /**
     * Builds the range text for the current unit and shows it in a dialog with an OK button in the
     * custom color.
     */
    private fun handleUnits() {
        val title = getString(R.string.settings_height_data_title)
        val range = if (viewModel.isNotCentimeters()) {
            val height = SliderRanges.sliderRange
            // 0.0328... converts centimetres to feet; the integer and decimal parts are shown separately
            val firstValue = roundTo(2, height.first * 0.03280839895013123).replace(",", ".")
            val secondValue = roundTo(2, height.last * 0.03280839895013123).replace(",", ".")
            // The comma is swapped for a dot because some locales write decimals with a comma; if
            // a bound reads "4.92", then 4 and 92 are passed as its whole and decimal parts.
            getString(
                R.string.settings_height_range_feet,
                firstValue.split(".")[0].toInt(),
                firstValue.split(".")[1].toInt(),
                secondValue.split(".")[0].toInt(),
                secondValue.split(".")[1].toInt(),
            )
        } else {
            // In centimetres the slider's bounds are passed unchanged.
            val height = SliderRanges.sliderRange
            getString(R.string.settings_height_range_centimeters, height.first, height.last)
        }
        val dialog = SettingsRequest.newInstance(
            DialogObligationData(title, range, getString(R.string.dialog_ok)),
            viewModel.settingsRepository.customAppRepository.getCustomColor(),
        )
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, "HEIGHT_DIALOG_OBLIGATION")
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
