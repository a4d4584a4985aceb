package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * Previews a program template; choosing it opens ProgramsActivity with its programId and closes the preview (MultiActionCallback kind 23).
 */
class PreviewProgramTemplateActivity : BaseActivity()
