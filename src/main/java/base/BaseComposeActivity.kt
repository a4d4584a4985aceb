package base

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's Compose screens (setContent from androidx.activity.compose). */
abstract class BaseComposeActivity : AppCompatActivity()
