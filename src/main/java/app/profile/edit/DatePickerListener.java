/*
 * Handles the date chosen in an Android date picker dialog. onDateSet launches UpdateBirthDate as
 * a coroutine in the view model's scope with the picked year, month and day, then sets the shared
 * Compose flag to false.
 */
package app.profile.edit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelKt;

import app.login.ProfileFormViewModel;
import app.login.UpdateBirthDate;
import androidx.compose.runtime.MutableState;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileFormViewModel viewModel;

    /**
     * Compose state that this listener only writes, setting it to false once a date has been set.
     */
    public final MutableState isDatePickerShown$delegate;

    public DatePickerListener(ProfileFormViewModel viewModel, MutableState mutableState) {
        this.viewModel = viewModel;
        this.isDatePickerShown$delegate = mutableState;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        MutableState mutableState = this.isDatePickerShown$delegate;
        Intrinsics.checkNotNullParameter(mutableState, "$isDatePickerShown$delegate");
        ProfileFormViewModel viewModel = this.viewModel;
        // Runs the update as a coroutine in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBirthDate(viewModel, year, monthOfYear, dayOfMonth, null));
        // The flag is cleared right after the launch without waiting for the coroutine, so it
        // flips even while the update is still running or if the update fails.
        mutableState.setValue(Boolean.FALSE);
    }
}
