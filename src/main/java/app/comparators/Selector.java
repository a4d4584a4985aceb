package app.comparators;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import java.util.Comparator;

/**
 * R8 multi-kind comparator; the kind tells what it compares. Kind 15 (the calendar's history
 * list): calendar logs by their date.
 */
public final class Selector implements Comparator<Object> {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            default:
                return ((CalendarLogs) a).getDate().compareTo(((CalendarLogs) b).getDate());
        }
    }
}
