package workout.program.state

/** The state a program's workout row is shown in (WorkoutScreenContent's program variant). */
class ProgramWorkoutState
