/*
 * Handles clicks on the manual weight screen, with action fixed at construction: 0 finishes the
 * host activity, 1 hands off to the fragment's validateAndSave, and any other value opens a
 * DatePickerDialog. The picker starts at the current time, overwritten by the date parsed from the
 * fragment's date field using the regional date pattern from the settings repository. The picked
 * date goes to the fragment's dateSetListener. Every throwable, including checked ones from
 * parsing, leaves onClick through rethrow.
 */
package app.ui5;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import app.listeners.DatePickerListener;

import databinding.FragmentManualRegisterWeightBinding;

import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ManualWeightClickListener implements View.OnClickListener {
    /**
     * Every value other than 0 and 1 selects the date picker.
     */
    public final int action;
    public final ManualRegisterWeightFragment fragment;

    public ManualWeightClickListener(ManualRegisterWeightFragment manualRegisterWeightFragment, int action) {
        this.action = action;
        this.fragment = manualRegisterWeightFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int action = this.action;
            ManualRegisterWeightFragment manualRegisterWeightFragment = this.fragment;
            switch (action) {
                case 0:
                    int stableOnBack = ManualRegisterWeightFragment.$stable;
                    Intrinsics.checkNotNullParameter(manualRegisterWeightFragment, "this$0");
                    Activity activity = manualRegisterWeightFragment.getActivity();
                    // getActivity is null once the fragment is detached, and the click then has no
                    // effect.
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                case 1:
                    int stableOnSave = ManualRegisterWeightFragment.$stable;
                    Intrinsics.checkNotNullParameter(manualRegisterWeightFragment, "this$0");
                    manualRegisterWeightFragment.validateAndSave();
                    return;
                default:
                    int stableOnDate = ManualRegisterWeightFragment.$stable;
                    Intrinsics.checkNotNullParameter(manualRegisterWeightFragment, "this$0");
                    Context context = manualRegisterWeightFragment.getContext();
                    if (context != null) {
                        Calendar calendar = Calendar.getInstance();
                        FragmentManualRegisterWeightBinding fragmentManualRegisterWeightBinding = manualRegisterWeightFragment.binding;
                        // If binding has not been set yet, this throws
                        // UninitializedPropertyAccessException naming the property.
                        if (fragmentManualRegisterWeightBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String dateText = String.valueOf(fragmentManualRegisterWeightBinding.etHealthDateInformation.getText());
                        String date = manualRegisterWeightFragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate();
                        Intrinsics.checkNotNullParameter(date, "format");
                        // SimpleDateFormat.parse throws ParseException when the text does not
                        // start with a date in this pattern, for example an empty field, so the
                        // picker is not shown in that case.
                        Date parsedDate = new SimpleDateFormat(date, Locale.getDefault()).parse(dateText);
                        if (parsedDate != null) {
                            calendar.setTime(parsedDate);
                        }
                        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is
                        // zero-based, the same convention DatePickerDialog takes, so no adjustment
                        // is needed.
                        int year = calendar.get(1);
                        int month = calendar.get(2);
                        int day = calendar.get(5);
                        DatePickerListener datePickerListener = manualRegisterWeightFragment.dateSetListener;
                        // The second argument fills DatePickerDialog's theme resource parameter.
                        new DatePickerDialog(context, 2132017651, datePickerListener, year, month, day).show();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does no check and the original object is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...) to end
        // a branch.
        throw (T) thrown;
    }
}
