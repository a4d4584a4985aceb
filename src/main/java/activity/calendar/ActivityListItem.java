package activity.calendar;

/**
 * One row of the activity history list: a month header or a calendar log.
 */
public abstract class ActivityListItem {
}
