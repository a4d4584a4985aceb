package app.data.repository;

/**
 * Repository the calendar view models are built with; they keep it but call nothing on it yet.
 */
public class CalendarRepository {
}
