package app.training.edit;

import Df.c0_2;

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
        try {
            EditSerieParameter editSerieParameter = this.editSerieParameter;
            c0_2.q0(editSerieParameter, "this$0");
            Context context = this.context;
            c0_2.q0(context, "$context");
            EditSerieItemBinding editSerieItemBinding = this.editSerieBindingView;
            c0_2.q0(editSerieItemBinding, "$editSerieBindingView");
            TextView etEditParameter = editSerieItemBinding.etEditParameter;
            c0_2.p0(etEditParameter, "etEditParameter");
            SimpleDateFormat simpleDateFormat = null;
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            EditSerie editSerie = editSerieParameter.serie;
            // The date and seconds come from the stored value when there is one, otherwise from
            // now. Only hour and minute change.
            if (editSerie.getDatePerformed().length() > 0) {
                String datePerformed = editSerie.getDatePerformed();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                c0_2.p0(timeZone, "getTimeZone(...)");
                c0_2.q0(datePerformed, "<this>");
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(timeZone);
                Date parse = simpleDateFormat.parse(datePerformed);
                c0_2.m0(parse);
                calendar.setTime(parse);
            }
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so hours is taken on the 24-hour scale,
            // 0 to 23. Seconds are kept.
            calendar.set(11, hours);
            calendar.set(12, minutes);
            Date time = calendar.getTime();
            c0_2.p0(time, "getTime(...)");
            // The output is always formatted in UTC, with the pattern writing a literal Z suffix.
            TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
            c0_2.p0(timeZone2, "getTimeZone(...)");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            simpleDateFormat2.setTimeZone(timeZone2);
            String format = simpleDateFormat2.format(time);
            c0_2.p0(format, "format(...)");
            // The serie is stored first because formatValue reads it for HOUR. notifyChanged runs
            // last, so the listener sees the updated value.
            editSerie.setDatePerformed(format);
            etEditParameter.setText(editSerieParameter.formatValue(ParamType.HOUR, context));
            editSerieParameter.notifyChanged();
        } catch (Throwable thrown) {
            // A malformed stored value makes parse throw ParseException, which is rethrown
            // unchecked. Nothing is stored or shown then.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
