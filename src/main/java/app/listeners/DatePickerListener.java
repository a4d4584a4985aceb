/*
 * Takes a date chosen in a DatePickerDialog and writes it into one of three forms, chosen by kind.
 * The date is formatted with the regional date pattern from the fragment's view model settings and
 * the default locale. Kind 0 serves GenerateDietFragment and compares the date with today before
 * accepting it. Kind 1 fills ManualRegisterWeightFragment's date field and refreshes its submit
 * state. Any other kind fills the first input of BasculeConfigFragment. Each branch casts the
 * constructor's fragment, so a fragment of the wrong class throws ClassCastException out of
 * onDateSet.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import databinding.FragmentGenerateDietBinding;
import databinding.FragmentManualRegisterWeightBinding;
import app.binding2.FormButtonsBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Branch selector: 0, 1, or any other value for the default branch. It is fixed at
     * construction, so one listener serves one form.
     */
    public final int kind;
    public final Fragment fragmentContext;

    public DatePickerListener(int kind, Fragment fragmentContext) {
        this.kind = kind;
        this.fragmentContext = fragmentContext;
    }

    /**
     * DatePicker delivers the month zero-based, the same numbering Calendar.MONTH uses, so it is
     * set as received. Only year, month and day are replaced, so the Calendar keeps the current
     * hour, minute and second from Calendar.getInstance().
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        try {
            int kind = this.kind;
            Fragment fragmentContext = this.fragmentContext;
            switch (kind) {
                case 0: {
                    GenerateDietFragment fragment = (GenerateDietFragment) fragmentContext;
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    Date time = calendar.getTime();
                    String pattern = fragment.getViewModel().getPreferenceSettings().getRegionalConfiguration().getDate();
                    String formatted = new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
                    Intrinsics.checkNotNull(formatted);
                    String pattern1 = fragment.getViewModel().getPreferenceSettings().getRegionalConfiguration().getDate();
                    DateFormat format = new SimpleDateFormat(pattern1, Locale.getDefault());
                    // Parsing the formatted text back keeps only the fields the pattern prints.
                    // With a day/month/year pattern, the selected date lands at midnight and the
                    // current time of day is dropped.
                    Date selected = format.parse(formatted);
                    Intrinsics.checkNotNull(selected);
                    long selectedTime = selected.getTime();
                    // Today goes through the same format-then-parse round trip, so both values are
                    // compared at the pattern's precision. Picking today gives equal times, which
                    // the >= test rejects.
                    Date today = format.parse(format.format(Calendar.getInstance().getTime()));
                    Intrinsics.checkNotNull(today);
                    // A date from today on is rejected
                    if (selectedTime >= today.getTime()) {
                        // The rejected date is still written to the field next to the error, and
                        // the form check (x0) is not run.
                        FragmentGenerateDietBinding binding = fragment.binding;
                        String error = fragment.getString(2131952721);
                        binding.birthdateLayout.setError(error);
                        FragmentGenerateDietBinding binding1 = fragment.binding;
                        binding1.birthdateEditText.setText(formatted);
                    } else {
                        FragmentGenerateDietBinding binding = fragment.binding;
                        // The error text is cleared and error mode is then disabled, which removes
                        // a message left by an earlier rejected pick.
                        binding.birthdateLayout.setError(null);
                        FragmentGenerateDietBinding binding1 = fragment.binding;
                        binding1.birthdateLayout.setErrorEnabled(false);
                        FragmentGenerateDietBinding binding2 = fragment.binding;
                        binding2.birthdateEditText.setText(formatted);
                        fragment.x0();
                    }
                    return;
                }
                case 1: {
                    ManualRegisterWeightFragment fragment = (ManualRegisterWeightFragment) fragmentContext;
                    FragmentManualRegisterWeightBinding binding = fragment.binding;
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    Date time = calendar.getTime();
                    String pattern = fragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate();
                    String formatted = new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
                    // The date is written before updateSubmitState runs, so that check sees the
                    // new field text. This branch makes no comparison with today.
                    binding.etHealthDateInformation.setText(formatted);
                    fragment.updateSubmitState();
                    return;
                }
                default: {
                    BasculeConfigFragment fragment = (BasculeConfigFragment) fragmentContext;
                    FormButtonsBinding binding = fragment.binding;
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    Date time = calendar.getTime();
                    String pattern = fragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate();
                    String formatted = new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
                    binding.inputFirst.setText(formatted);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, such as a ParseException from the round trip or a failed cast, leaves
            // onDateSet with its original type and is not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // declared RuntimeException is never returned; the caller's throw statement only satisfies
        // the compiler.
        throw (T) thrown;
    }
}
