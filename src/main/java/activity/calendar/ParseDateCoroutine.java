/*
 * Turns year-month-day text into a Calendar for that day that keeps the current time of day. The
 * text is parsed in the default locale and time zone, and its day, month and year are copied onto
 * a Calendar taken at the current instant.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ParseDateCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String fromDate;

    public ParseDateCoroutine(String fromDate, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fromDate = fromDate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ParseDateCoroutine(this.fromDate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ParseDateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            u5.h_2.Z0(result);
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over; for
            // example, a month of 13 is read as January of the following year. Text that cannot be
            // parsed raises ParseException.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            format.setTimeZone(timeZone);
            Date parse = format.parse(this.fromDate);
            Intrinsics.checkNotNull(parse);
            instance2.setTime(parse);
            // Only day, month and year are copied, so the hour, minute and second stay at the
            // moment the coroutine ran.
            instance.set(5, instance2.get(5));
            instance.set(2, instance2.get(2));
            instance.set(1, instance2.get(1));
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
