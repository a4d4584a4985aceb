package workoutui

/** A stretch of history back from today, in months (WorkoutScreenUtils.buildDateRange). */
class HistoryPeriod(val months: Int)
