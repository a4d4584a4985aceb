/*
 * Wraps content in the Material 2 MaterialTheme with its default colours, typography and shapes.
 */
package ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose theme. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
