/*
 * Holds an enabled flag, two colors as Long values, a heading, a caption, thirteen callbacks and
 * two change-flag words. On every invoke it renders ProfileScreen with them and the given
 * Composer. The incoming flags value is ignored. ProfileScreen receives everything by position, so
 * reordering constructor parameters silently swaps colors or callbacks.
 */
package app.mapping

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.ProfileScreen

class DetailScreenLambda(
    private val isEnabled: Boolean,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val heading: String,
    private val caption: String,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val onHelp: () -> Unit,
    private val onPrimary: (Any?) -> Unit,
    private val onSecondary: (Any?) -> Unit,
    private val onTertiary: () -> Unit,
    private val onLeading: (Any?) -> Unit,
    private val onTrailing: (Any?) -> Unit,
    private val onTop: (Any?) -> Unit,
    private val onBottom: (Any?) -> Unit,
    private val onCenter: (Any?) -> Unit,
    private val onFooter: () -> Unit,
    private val onOverflow: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of changed is forced on before updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
        // changed1 is passed through unchanged before its own updateChangedFlags call.
        val o2 = updateChangedFlags(changed or 1)
        val o3 = updateChangedFlags(changed1)

        ProfileScreen(
            isEnabled,
            primaryColor,
            secondaryColor,
            heading,
            caption,
            onOpen,
            onClose,
            onHelp,
            onPrimary,
            onSecondary,
            onTertiary,
            onLeading,
            onTrailing,
            onTop,
            onBottom,
            onCenter,
            onFooter,
            onOverflow,
            composer,
            o2,
            o3
        )
    }
}
