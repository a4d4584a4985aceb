/*
 * Applies a date picked in a DatePickerDialog to the EditSerie held by an EditSerieParameter,
 * keeping the time of day already stored. The stored datePerformed text is read as UTC, and its
 * day, month and year are replaced in the device time zone. The result is written back as a UTC
 * string. The row's text is then refreshed through formatValue, and only after that is the
 * parameter's listener notified.
 */
package app.training.edit;

import kotlin.jvm.internal.Intrinsics;

import trainingbinding.EditSerieItemBinding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EditSerieDateListener implements DatePickerDialog.OnDateSetListener {
    public final EditSerieItemBinding editSerieBindingView;
    public final Context context;
    public final EditSerieParameter editSerieParameter;

    public EditSerieDateListener(EditSerieParameter editSerieParameter, Context context, EditSerieItemBinding editSerieItemBinding) {
        this.editSerieParameter = editSerieParameter;
        this.context = context;
        this.editSerieBindingView = editSerieItemBinding;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // An exception from a malformed stored date is raised before setDatePerformed runs, so
        // datePerformed stays unchanged and the exception propagates out of the callback.
        try {
            EditSerieParameter editSerieParameter = this.editSerieParameter;
            Intrinsics.checkNotNullParameter(editSerieParameter, "this$0");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "$context");
            EditSerieItemBinding editSerieItemBinding = this.editSerieBindingView;
            Intrinsics.checkNotNullParameter(editSerieItemBinding, "$editSerieBindingView");
            TextView etEditParameter = editSerieItemBinding.etEditParameter;
            Intrinsics.checkNotNullExpressionValue(etEditParameter, "etEditParameter");
            SimpleDateFormat simpleDateFormat = null;
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            EditSerie editSerie = editSerieParameter.serie;
            // An empty datePerformed skips parsing, so the calendar keeps the current moment and
            // only its date part is replaced.
            if (editSerie.getDatePerformed().length() > 0) {
                String datePerformed = editSerie.getDatePerformed();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                Intrinsics.checkNotNullParameter(datePerformed, "<this>");
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(timeZone);
                Date parse = simpleDateFormat.parse(datePerformed);
                Intrinsics.checkNotNull(parse);
                calendar.setTime(parse);
            }
            // The date fields are set in the device time zone before conversion back to UTC. On a
            // UTC+2 device, a stored 23:30 UTC is treated as 01:30 on the next local day, and the
            // picked day applies to that local day.
            calendar.set(5, dayOfMonth);
            // The picker's month is zero-based, like Calendar's own month numbering, so it is
            // passed through unchanged.
            calendar.set(2, month);
            calendar.set(1, year);
            Date time = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(...)");
            // Locale.US keeps the written digits and pattern the same whatever the device
            // language.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            simpleDateFormat2.setTimeZone(timeZone2);
            String format = simpleDateFormat2.format(time);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            editSerie.setDatePerformed(format);
            // The text is refreshed only after the new value is stored, because formatValue reads
            // datePerformed from the same EditSerie.
            etEditParameter.setText(editSerieParameter.formatValue(ParamType.DATE, context));
            // With no listener on the parameter this call has no effect.
            editSerieParameter.notifyChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
