// Bridge: shrunk name of androidx.activity.result.ActivityResultLauncher (the launcher that rememberLauncherForActivityResult gives; callers use it untyped and call launch).
package app.ui4

import androidx.activity.result.ActivityResultLauncher

typealias ActivityLauncher = ActivityResultLauncher<Any?>
