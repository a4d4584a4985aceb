package geometry

/** What a point is handed to (WorkoutScreenUtils.consumePoint); the subclass decides what it does with it. */
interface PointTarget
