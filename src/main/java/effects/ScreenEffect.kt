package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Runs block once when the screen enters the composition. */
@Composable
fun ScreenEffect(block: () -> Unit) = LaunchedEffect(Unit) { block() }
