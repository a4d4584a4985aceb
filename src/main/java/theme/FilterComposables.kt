package theme

import androidx.compose.runtime.Composer
import app.composables.AppComposables

/** The theme the filter and workout screens' contents are drawn in, as their shrunk contents call it (composer and changed flags passed in). */
object FilterComposables {
    fun Theme(content: Any, composer: Composer, changed: Int) = AppComposables.appTheme(content, composer, changed)
}
