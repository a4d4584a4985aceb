package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * Previews a workout template; choosing it opens SeeWorkoutActivity with its workoutId as an assigned workout and closes the preview (MultiActionCallback kind 24).
 */
class PreviewWorkoutTemplateActivity : BaseActivity()
