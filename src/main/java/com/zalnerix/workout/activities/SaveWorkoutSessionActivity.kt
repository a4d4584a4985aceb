package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * Saves a training session of the workout passed in under workoutId (app.workout.callbacks.CreateWorkoutCallbacks mode 1 starts it).
 */
class SaveWorkoutSessionActivity : BaseActivity()
