/*
 * Coroutine body that reads a day from a date string and returns a calendar for the current moment
 * with its year, month and day replaced by the parsed ones. Parsing happens in UTC, while the
 * returned calendar keeps the default zone and the current time of day. A parse error leaves the
 * body as the original checked exception.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Parses a date string and returns the current calendar moved to that day.
 */
public final class ParseCalendarDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $dateString;

    public ParseCalendarDate(String str, Continuation continuation) {
        super(2, continuation);
        this.$dateString = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseCalendarDate(this.$dateString, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ParseCalendarDate) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Calendar instance = Calendar.getInstance();
            Calendar stringToCalendar = Calendar.getInstance();
            // Inlined default arguments of the date parser: pattern given, time zone defaulted to UTC
            String pattern = (2 & 1) != 0 ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd";
            TimeZone timeZone;
            if ((2 & 2) != 0) {
                timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
            } else {
                timeZone = null;
            }
            String dateString = this.$dateString;
            Intrinsics.checkNotNullParameter(dateString, "<this>");
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            // The format uses the default locale. parse reads only as much text as the pattern
            // needs, so a string with a time after the date still gives midnight UTC of that day.
            DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setTimeZone(timeZone);
            Date date = format.parse(dateString);
            Intrinsics.checkNotNull(date);
            // Reading the fields in the same UTC zone keeps the parsed day from moving across
            // midnight.
            stringToCalendar.setTimeZone(timeZone);
            stringToCalendar.setTime(date);
            // Fields 5, 2 and 1 are day of month, month and year. They are recomputed only when
            // read and all come from one real date, so the three sets together give that date with
            // the current hour, minute and second kept.
            instance.set(5, stringToCalendar.get(5));
            instance.set(2, stringToCalendar.get(2));
            instance.set(1, stringToCalendar.get(1));
            return instance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
