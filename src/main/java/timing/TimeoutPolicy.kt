package timing

/** A timeout for a time unit (WorkoutScreenUtils.forTimeUnit); the subclass gives it. */
interface TimeoutPolicy
