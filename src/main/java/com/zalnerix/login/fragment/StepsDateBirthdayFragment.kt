/*
 * Runs the birth-date step of sign-up. A DatePickerDialog reports back to this fragment through
 * onDateSet. There the picked day is formatted as a timestamp string and checked against a minimum
 * age of 5, then shown in the date field as month-first or day-first depending on the centre's
 * unit system. Only a date that passes is stored in selectedDate, and that field alone decides
 * whether Next is enabled. The progress bar and header show step 2 of 2 or 3, depending on a
 * flavor string resource.
 */
package com.zalnerix.login.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.login.R
import dateutils.calculateAge
import dateutils.reformatDate
import androidx.fragment.app.Fragment
import app.core.repository.SettingsRepository
import signup.StepsDateBirthdayClickListener
import signup.StepsDateBirthdayFragmentArgs
import loginbinding.ProfileBinding
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StepsDateBirthdayFragment : Fragment(), DatePickerDialog.OnDateSetListener {
    private lateinit var binding: ProfileBinding
    /**
     * A lazy navigation-arguments holder. Reading .value parses the fragment arguments on first
     * use.
     */
    @JvmField val viewModel = navArgs<StepsDateBirthdayFragmentArgs>()
    @JvmField val lazyPreferences = inject<SettingsRepository>()
    /**
     * Stays null until a date passes the age check. Because the field lives on the fragment, not
     * the view, it survives view recreation.
     */
    @JvmField var selectedDate: String? = null
    @JvmField var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(layoutInflater, container, false)
        binding.apply {
            selectedPosition = lazyPreferences.value.customAppRepository.getSelectedProfileItem()
            selectedIndex = lazyPreferences.value.customAppRepository.getSelectedProfileLanguageItem()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        // parseBoolean yields true only for the text "true", ignoring case. Any other value of the
        // resource gives 2 steps.
        val  maxOfPage = if (
            java.lang.Boolean.parseBoolean(
                getString(R.string.flavor_show_step_emails)
            )
        ) {
            3
        } else {
            2
        }
        // With 3 steps, 2f / 3 * 100 is 66.67, and toInt() truncates it to 66. With 2 steps the
        // bar reads 100.
        binding.progress.progress = ((2f / maxOfPage) * 100).toInt()
        binding.header.headerDoubleTextBinding.title.text =
            getString(R.string.sign_up_subtitle_other, 2, maxOfPage)
        binding.header.headerDoubleTextBinding.subtitle.text =
            getString(R.string.sign_up_date_birthday_hint)
        // The Next click is delegated to StepsDateBirthdayClickListener with this fragment and the
        // value 1.
        binding.next.setOnClickListener(StepsDateBirthdayClickListener(this, 1))

        binding.back.setOnClickListener {
            navController?.popBackStack()
        }

        view.findViewById<View>(R.id.date)?.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens on today's date and returns the result to this fragment's
            // onDateSet.
            DatePickerDialog(
                requireContext(),
                R.style.DatePickerMaterialThemeLight2,
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.date.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                R.style.DatePickerMaterialThemeLight2,
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // Sets the starting state of Next from selectedDate, so a date kept from earlier enables
        // it at once.
        updateContinueButton()
    }

    /**
     * The month arrives zero-based, which matches Calendar.MONTH, so it is set unchanged. The
     * hour, minute and second stay at the current time.
     */
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // The string has the pattern yyyy-MM-dd'T'HH:mm:ss, for example a picked day followed
            // by the current clock time. The same pattern is used for calculateAge and
            // reformatDate.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(this.time)?.let {
                val age = it.calculateAge("yyyy-MM-dd'T'HH:mm:ss")
                // The chosen date is shown in the date field: month-first for imperial centres,
                // day-first otherwise.
                binding.date.setText(it.reformatDate(
                    inputFormat = "yyyy-MM-dd'T'HH:mm:ss",
                    outputFormat = if (viewModel.value.centerToken.isImperialMetric) "MM/dd/yyyy" else "dd/MM/yyyy"
                ))
                // Under 5 only shows the error. A previously accepted selectedDate is left in
                // place, so Next keeps its earlier state even though the field now shows the
                // rejected date.
                if (age < 5) {
                    binding.layout.error = getString(R.string.sign_up_min_age_requirement)
                } else {
                    binding.layout.error = null
                    selectedDate = it
                    updateContinueButton()
                }
            }
        }

    }

    fun updateContinueButton() {
        binding.apply {
            // Next is enabled only when selectedDate is neither null nor empty.
            next.isEnabled = selectedDate.isNullOrEmpty().not()
        }
    }

    companion object {
        @JvmField val defaultIndex = 0
    }
}
