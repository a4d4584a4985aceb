package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * The member's programs, opened on the program given as the programId extra.
 */
class ProgramsActivity : BaseActivity()
