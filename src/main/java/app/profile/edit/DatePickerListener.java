package app.profile.edit;

import Df.c0_2;


import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.lifecycle.V_2;

import app.login.ProfileFormViewModel;
import app.login.UpdateBirthDate;
import androidx.compose.runtime.MutableState;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileFormViewModel viewModel;

    public final MutableState isDatePickerShown$delegate;

    public DatePickerListener(ProfileFormViewModel viewModel, MutableState mutableState) {
        this.viewModel = viewModel;
        this.isDatePickerShown$delegate = mutableState;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        MutableState mutableState = this.isDatePickerShown$delegate;
        c0_2.q0(mutableState, "$isDatePickerShown$delegate");
        ProfileFormViewModel viewModel = this.viewModel;
        // Runs the update as a coroutine in the view model's scope
        c0_2.d1(V_2.f(viewModel), null, null, new UpdateBirthDate(viewModel, year, monthOfYear, dayOfMonth, null), 3);
        // The shown flag is cleared once the launch call returns, whatever the update's outcome.
        mutableState.setValue(Boolean.FALSE);
    }
}
