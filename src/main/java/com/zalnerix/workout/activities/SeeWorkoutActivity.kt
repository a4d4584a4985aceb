package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * Shows one workout: the workoutId extra, and destination (a WorkoutDestination id) telling where it was opened from.
 */
class SeeWorkoutActivity : BaseActivity()
