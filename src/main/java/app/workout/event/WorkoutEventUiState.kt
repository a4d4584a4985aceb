package app.workout.event

import app.workout.item.WorkoutItemUi

/** A workout event screen's state: the item its toolbar titles (WorkoutTitleContent reads data), null until loaded. */
class WorkoutEventUiState(val data: WorkoutItemUi? = null)
