package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * Reorders the elements of the workout passed in under WORKOUT_SCREEN (app.workout.callbacks.CreateWorkoutCallbacks mode 2 starts it).
 */
class ReorderableWorkoutActivity : BaseActivity()
