package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date text of the chat's messages: the server's UTC time (yyyy-MM-dd'T'HH:mm:ss) shown with a
 * pattern in the centre's time zone.
 */
public final class CommonUtils {
    private CommonUtils() {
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
}
