package workoutui

/** How far back a workout history reaches, in months before today. */
enum class HistoryPeriod(val months: Int) {
    ONE_MONTH(1),
    THREE_MONTHS(3),
    SIX_MONTHS(6),
    ONE_YEAR(12),
}
