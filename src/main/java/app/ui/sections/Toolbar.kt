package app.ui.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.exercise.styles.AppToolbar
import app.ui.config.ToolbarConfig

/** The toolbar of a ToolbarConfig (back, title, close, icon colour), drawn by AppToolbar. */
fun Toolbar(config: ToolbarConfig, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { AppToolbar(config) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
