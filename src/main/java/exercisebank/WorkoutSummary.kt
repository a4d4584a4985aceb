package exercisebank

/** How much a workout holds, as its details head it: its exercises and their series. */
data class WorkoutSummary(val exercises: Int, val series: Int)
