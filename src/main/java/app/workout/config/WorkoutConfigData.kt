package app.workout.config

/** A workout chosen by its id (CallbackLambda kind 17 hands the id on). */
class WorkoutConfigData(val id: String)
