package app.workout.ui4

/** A date of an exercise's history: the local date, its month's name and its year. */
data class ChartDateKey(val localDate: String, val month: String, val year: Int)
