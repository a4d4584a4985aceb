package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * Picks an exercise to load from another workout; it returns it under EXERCISE_RESULT with RESULT_OK (MultiActionCallback kind 20).
 */
class CloneLoadExercisesActivity : BaseActivity()
