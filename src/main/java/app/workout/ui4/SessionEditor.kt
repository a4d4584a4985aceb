package app.workout.ui4

/** The session editor of the options sheet (WorkoutOptionsSheet mode 1) is the app's workout editor. */
typealias SessionEditorViewModel = WorkoutViewModel

/** What the session editor's options sheet reads: the editor's sheet state (its items). */
typealias SessionEditorState = app.schedule.ActionsWorkout
