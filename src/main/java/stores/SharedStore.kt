package stores

/** What WorkoutScreenUtils.sharedStore holds; nothing sets it. */
class SharedStore
