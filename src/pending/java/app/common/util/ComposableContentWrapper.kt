/*
 * Stores every argument for one call to e_2.T and makes that same call again each time it is
 * invoked, with the Composer taken from the first parameter. The second parameter is ignored.
 */
package app.common.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2

class ComposableContentWrapper(
    private val any: (() -> Unit)?,
    private val intOne: Int,
    private val intTwo: Int,
    private val intThree: String?,
    private val isSelected: Boolean,
    private val boolOne: Long,
    private val boolTwo: Long,
    private val onConfirmed: (Any?) -> Unit,
    private val onCancel: (() -> Unit)?,
    private val onValidate: (() -> Unit)?,
    private val onDismissRequest: (() -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Unit> {
    // Re-runs the composable with the captured arguments when its scope recomposes
    override fun invoke(p1: Any?, p2: Any?) {
        // If p1 is not a Composer, the cast throws. Only the first changed mask gets its lowest
        // bit set before updateChangedFlags. That bit is Compose's force flag, so this re-run is
        // not skipped. changed1 is adjusted without it, and defaults is passed as it was captured.
        e_2.T(
            any,
            intOne,
            intTwo,
            intThree,
            isSelected,
            boolOne,
            boolTwo,
            onConfirmed,
            onCancel,
            onValidate,
            onDismissRequest,
            p1 as Composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
