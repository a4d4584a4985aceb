/*
 * Applies a time picked in a TimePickerDialog to the EditSerie held by an EditSerieParameter,
 * keeping the date already stored. The stored datePerformed text is read as UTC, and its hour and
 * minute are replaced in the device time zone. The result is written back as a UTC string. The
 * row's text is then refreshed through formatValue with ParamType.HOUR, and only after that is the
 * parameter's listener notified.
 */
package app.training.edit;

import kotlin.jvm.internal.Intrinsics;

import trainingbinding.EditSerieItemBinding;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EditSerieTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final EditSerieItemBinding editSerieBindingView;
    public final Context context;
    public final EditSerieParameter editSerieParameter;

    public EditSerieTimeListener(EditSerieParameter editSerieParameter, Context context, EditSerieItemBinding editSerieItemBinding) {
        this.editSerieParameter = editSerieParameter;
        this.context = context;
        this.editSerieBindingView = editSerieItemBinding;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hours, int minutes) {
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
            // An empty datePerformed skips parsing, so the calendar starts from the current moment
            // and only its hour and minute change.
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
            // Hours arrive in 24-hour form and replace the hour of day in the device time zone,
            // while seconds from the stored value are kept. On a UTC+2 device, picking 08:15
            // stores 06:15 in UTC.
            calendar.set(11, hours);
            calendar.set(12, minutes);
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
            etEditParameter.setText(editSerieParameter.formatValue(ParamType.HOUR, context));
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
