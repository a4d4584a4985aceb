/*
 * Maps seven named spacer sizes to a blank Spacer emitted inside a lazy list item, so list
 * builders add vertical gaps by enum value instead of raw dimensions.
 */
package app.ui.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The when in renderSpacer matches every constant with no else branch, so a new constant here must
 * also get a size there.
 */
enum class SpacerItemContent {
    spacerSmall,
    spacerMedium,
    spacerLarge,
    spacerXLarge,
    spacerXXLarge,
    spacerHuge,
    spacerMax
}

@Composable
fun LazyItemScope.renderSpacer(spacerItemContent: SpacerItemContent) {
    // Some branches set a fixed height and others only bottom padding; an empty Spacer still takes
    // up its padding, so both forms leave a vertical gap, e.g. 110dp for spacerMedium.
    when (spacerItemContent) {
        SpacerItemContent.spacerSmall -> Spacer(modifier = Modifier.height(24.dp))
        SpacerItemContent.spacerMedium -> Spacer(modifier = Modifier.padding(bottom = 110.dp))
        SpacerItemContent.spacerLarge -> Spacer(modifier = Modifier.height(24.dp))
        SpacerItemContent.spacerXLarge -> Spacer(modifier = Modifier.padding(bottom = 110.dp))
        SpacerItemContent.spacerXXLarge -> Spacer(modifier = Modifier.height(106.dp))
        SpacerItemContent.spacerHuge -> Spacer(modifier = Modifier.height(150.dp))
        SpacerItemContent.spacerMax -> Spacer(modifier = Modifier.height(106.dp))
    }
}
