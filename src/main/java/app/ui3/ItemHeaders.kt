package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A list item's header as the shared content lambda (kind 18) calls it through the app.ui3 helpers with
 * the composer in hand: its name in bold and a star when it is a favourite.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ItemHeaders {
    fun itemHeader(name: String, isFavorite: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.padding(vertical = 4.dp)) {
                Text(name, fontWeight = FontWeight.Bold)
                if (isFavorite) Text(" \u2605")
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The app.ui3 helpers (AppHelpers.kt's facade for Java) under the name the shared content lambda calls them by. */
typealias AppHelpersKt = ItemHeaders
