package workoutui

/**
 * What the see-workout screen does once the member has answered the unsaved-changes question
 * (save, discard or keep editing): the step the sheet asked for, run after saving or discarding.
 */
class PendingExerciseAction(val run: () -> Unit)
