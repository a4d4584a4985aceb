/*
 * Adds a fixed 32 dp vertical gap as a lazy list item that draws nothing.
 */
package app.tasks.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SpacerItem() {
    Spacer(modifier = Modifier.height(32.dp))
}
