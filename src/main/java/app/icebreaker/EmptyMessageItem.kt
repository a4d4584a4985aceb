/*
 * Renders a centred, full-width text row inside a lazy list, choosing between two string resources
 * by a flag fixed at construction.
 */
package app.icebreaker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class EmptyMessageItem(private val useAltLabel: Boolean) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The text is padded 16dp on every side and uses the theme's bodyMedium style; useAltLabel
        // true picks the first resource, false the second.
        Text(
            stringResource(if (useAltLabel) 2131953221 else 2131953222),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
