package sizing

/** A container made with an initial capacity (WorkoutScreenUtils.defaultContainer: 8). */
class SizedContainer(val capacity: Int)
