package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * Picks exercises to add to or replace in a workout; it returns them under ADD_EXERCISES_KEY with RESULT_OK (MultiActionCallback kind 19).
 */
class AddOrReplaceWorkoutExercisesActivity : BaseActivity()
