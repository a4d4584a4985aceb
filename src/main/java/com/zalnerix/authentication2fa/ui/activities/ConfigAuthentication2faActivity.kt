package com.zalnerix.authentication2fa.ui.activities

import androidx.activity.ComponentActivity

/** The two-factor set-up as a screen of its own; its answer closes it with RESULT_OK or RESULT_CANCELED (ResultActionListener kind 4). */
class ConfigAuthentication2faActivity : ComponentActivity()
