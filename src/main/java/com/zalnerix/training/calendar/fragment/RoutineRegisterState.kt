package com.zalnerix.training.calendar.fragment

import app.calendar.RoutineViewModel

/**
 * Whether the routine's exercises to log are not there (yet): nothing emitted, or an empty list.
 */
fun isExercisesForRegisterEmpty(viewModel: RoutineViewModel): Boolean =
    (viewModel.routineState.value as? Collection<*>).isNullOrEmpty()
