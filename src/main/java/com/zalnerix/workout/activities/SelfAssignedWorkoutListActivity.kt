package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * The workouts the member assigned to themself; picking one opens SeeWorkoutActivity as an assigned workout (MultiActionCallback kind 25).
 */
class SelfAssignedWorkoutListActivity : BaseActivity()
