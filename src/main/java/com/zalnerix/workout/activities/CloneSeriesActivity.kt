package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * Picks the series to clone; the series passed in comes under EXERCISE_SELECTED_KEY, and another choice goes back under the same key with RESULT_OK, the same one or none with RESULT_CANCELED (MultiActionCallback kind 21).
 */
class CloneSeriesActivity : BaseActivity()
