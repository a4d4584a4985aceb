package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Date text of the chat's messages: the server's UTC time (yyyy-MM-dd'T'HH:mm:ss) shown with a
 * pattern in the centre's time zone.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    // The Kotlin runtime calls R8 merged into this class (the chat list's), handed on.
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    /** BuildersKt.launch$default: mask bit 1 takes the default context, bit 2 the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** A null zone shows UTC; text that does not parse gives an empty string. */
    public static String reformatDate(String date, String pattern, String zoneId) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = in.parse(date);
            SimpleDateFormat out = new SimpleDateFormat(pattern, Locale.getDefault());
            out.setTimeZone(TimeZone.getTimeZone(zoneId != null ? zoneId : "UTC"));
            return out.format(parsed);
        } catch (Exception e) {
            return "";
        }
    }

    /** The hours (Calendar.HOUR), minutes (Calendar.MINUTE) or seconds of a duration given in seconds. */
    public static int calendarField(int seconds, int field) {
        if (field == Calendar.HOUR) return seconds / 3600;
        if (field == Calendar.MINUTE) return seconds % 3600 / 60;
        return seconds % 60;
    }
}
