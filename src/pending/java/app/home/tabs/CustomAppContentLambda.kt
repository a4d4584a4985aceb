/*
 * Supplies slot content that receives a scope argument, as a scaffold body or button content does.
 * Each secondary constructor fixes the code and fills only the fields its branch reads, leaving
 * the rest null. Only code 1 force-casts text and textStyle, and only code 0 casts the scope to
 * PaddingValues, so a field is safe to leave null only when its own branch never reads it. The
 * list branches do not build rows here: code 0 delegates to CenterListLambda and code 2 to
 * ItemListLambda.
 */
package app.home.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lists.ItemListLambda

// One class for three content lambdas; "event" picks which one runs.
internal class CustomAppContentLambda private constructor(
    private val event: Int,
    private val enabled: Boolean,
    private val color: Color,
    private val icon: Painter?,
    private val text: String?,
    private val textStyle: TextStyle?,
    private val items: List<*>?,
    private val selectedState: MutableState<*>?,
    private val onClick: (() -> Unit)?,
    private val onItemSelected: Function1<*, *>?
) : Function3<Any, Composer?, Int, Unit> {

    // Button content: optional icon followed by a centered label.
    constructor(
        icon: Painter?,
        text: String,
        color: Color,
        textStyle: TextStyle,
        enabled: Boolean
    ) : this(1, enabled, color, icon, text, textStyle, null, null, null, null)

    // Scaffold content: optional loading indicator over the item list.
    constructor(
        loading: Boolean,
        color: Color,
        items: List<*>,
        onClick: () -> Unit,
        onItemSelected: Function1<*, *>
    ) : this(2, loading, color, null, null, null, items, null, onClick, onItemSelected)

    // Scaffold content: list padded by the scaffold's insets.
    constructor(
        enabled: Boolean,
        items: List<*>,
        color: Color,
        selectedState: MutableState<*>,
        onClick: () -> Unit
    ) : this(0, enabled, color, null, null, null, items, selectedState, onClick, null)

    /**
     * Nothing here reads composer or changed; scope is read only by branch 0, where it must be
     * PaddingValues or the cast throws.
     */
    @Composable
    override fun invoke(
        scope: Any,
        composer: Composer?,
        changed: Int
    ) {
        // Anything other than 0 or 1 takes the loading-list branch, which the loading constructor
        // reaches with code 2.
        when (event) {
            // Padding by the scaffold's insets keeps the first and last rows out from under the
            // bars.
            0 -> LazyColumn(
                modifier = Modifier.padding(scope as PaddingValues),
                content = CenterListLambda(enabled, items, color, selectedState, onClick)
            )

            1 -> Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) {
                    // The enabled flag only dims the icon through a color resource; the label
                    // below keeps the given color either way.
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = if (enabled) color else colorResource(id = 2131099884)
                    )
                }
                // Both casts rely on the button constructor, the only one that sets code 1 and
                // takes text and textStyle as non-null.
                Text(
                    text = text as String,
                    modifier = Modifier.fillMaxWidth(),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = textStyle as TextStyle
                )
            }

            else -> {
                // For code 2, the enabled field carries the loading flag; the indicator fills the
                // available size and centers the spinner.
                if (enabled) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = color
                        )
                    }
                }
                // The list is emitted whether or not loading is shown, so items appear alongside
                // the spinner.
                LazyColumn(
                    content = ItemListLambda(items, onClick, color, onItemSelected, 4)
                )
            }
        }
    }
}
