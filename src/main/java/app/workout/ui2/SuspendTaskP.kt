package app.workout.ui2

import M.d2_2

/**
 * Suspends until state.c() returns. Any exception it throws reaches the caller.
 */
suspend fun SuspendTaskP(state: d2_2) {
    state.c()
}
