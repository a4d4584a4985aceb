package callbacks

/** The session editor's block options (WorkoutOptionsSheet mode 1) are the routine editor's. */
typealias BlockOptionCallback = app.workout.ui2.BlockOptionHandler
