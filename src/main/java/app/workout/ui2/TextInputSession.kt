package app.workout.ui2

import M.d2_2

/**
 * Suspends until state.c() returns. Any exception it throws reaches the caller.
 */
public suspend fun TextInputSession(state: d2_2) {
    state.c()
}
