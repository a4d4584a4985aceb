package com.zalnerix.diet.ui.fragments

import android.app.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Opens a date picker on [date] (yyyy-MM-dd; today when it does not parse) and hands the picked
 * day to [onSelected] in the member's regional date format.
 */
fun GenerateDietFragment.showDatePicker(date: String, onSelected: (String) -> Unit) {
    val calendar = Calendar.getInstance()
    runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date) }.getOrNull()?.let { calendar.time = it }
    DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
        calendar.set(year, month, dayOfMonth)
        onSelected(SimpleDateFormat(viewModel.preferenceSettings.getRegionalSettings().date, Locale.getDefault()).format(calendar.time))
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
}
