package app.routine

/** The routine editor of the options sheet (WorkoutOptionsSheet mode 0) is the app's workout editor. */
typealias RoutineEditorViewModel = app.workout.ui4.WorkoutViewModel

/** What the routine editor's options sheet reads: the editor's sheet state (its items, whether it can be edited). */
typealias RoutineEditorState = app.schedule.ActionsWorkout
