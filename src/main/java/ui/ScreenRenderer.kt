/*
 * Acts as a (Composer, Int) function. invoke delegates to render, which calls ConfirmationDialog
 * when variant is 0 and ConfirmationDialogContent for any other value. The Int passed to invoke is
 * not used. Instead, the stored changed value with its lowest bit set goes through
 * updateChangedFlags, and the stored defaults are passed unchanged.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.ConfirmationDialogContent
import app.components.ConfirmationDialog

/**
 * Runs one of two dialog composables again with the arguments of its first call; [variant]
 * picks which one.
 */
class ScreenRenderer(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val onAction: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    fun render(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // The same flag computation is repeated in both branches, so both dialog variants
                // receive identical change and default flags.
                val changedFlags = updateChangedFlags(changed or 1)
                ConfirmationDialog(modifier, title, subtitle, onAction, composer, changedFlags, defaults)
            }
            else -> {
                val changedFlags = updateChangedFlags(changed or 1)
                ConfirmationDialogContent(modifier, title, subtitle, onAction, composer, changedFlags, defaults)
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
