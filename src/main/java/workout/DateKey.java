package workout;

/**
 * Key of a map of entries grouped by day: date is "dd/MM/yyyy HH:mm:ss" in UTC, the form
 * ItemDateComparator kinds 16 to 18 parse to order the entries newest first.
 */
public final class DateKey {
    public final String date;

    public DateKey(String date) {
        this.date = date;
    }
}
