package com.zalnerix.authentication2fa.ui.activities

import androidx.activity.ComponentActivity

/** The settings' access check as a screen of its own; its confirmation closes it (ResultActionListener kind 5). */
class SettingsAuthValidatorActivity : ComponentActivity()
