/*
 * Forwards a DatePickerDialog date-set event to a stored Kotlin Function4, passing the picker and
 * its three int arguments through unchanged.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int switchId;

    public DateSetListener(Function4 function4, int i) {
        this.switchId = i;
        this.callback = function4;
    }

    public final Function4 callback;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Function4 function4 = this.callback;
        // Both branches run the same code, so switchId never changes the outcome. The function
        // gets year, month and day in the order onDateSet supplies them, with Android's month
        // counted from zero.
        switch (this.switchId) {
            case 0:
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                function4.invoke(datePicker, i, i2, i3);
                break;
            default:
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                function4.invoke(datePicker, i, i2, i3);
                break;
        }
    }
}
