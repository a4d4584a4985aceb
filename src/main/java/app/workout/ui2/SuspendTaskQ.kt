package app.workout.ui2

import M.d2_2

/**
 * Suspends until state.c() completes. Its exceptions propagate unchanged to the caller.
 */
suspend fun SuspendTaskQ(state: d2_2) {
    state.c()
}
