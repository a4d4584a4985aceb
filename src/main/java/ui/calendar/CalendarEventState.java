package ui.calendar;

/**
 * How a calendar day's label looks. CalendarEventView styles it by ordinal: outlined, filled,
 * plain.
 */
public enum CalendarEventState {
    TRAINING_DAY,
    SELECTED_DAY,
    FREE_DAY
}
