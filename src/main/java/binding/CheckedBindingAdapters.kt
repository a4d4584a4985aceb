package binding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The loading indicator under the merged name the home sections call it by. */
object CheckedBindingAdapters {
    /** A spinning indicator in color (a packed Color value), centred in the section's width. */
    @Composable
    fun LoadingIndicator(modifier: Modifier?, color: Long) =
        Box((modifier ?: Modifier).fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(color.toULong()))
        }
}
