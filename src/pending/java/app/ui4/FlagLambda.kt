/*
 * Returns a value chosen by kind: kind 0 sets the back-press callback's enabled flag, kind 1
 * reports whether the flag is set or a sheet value exceeds 0.5, and other kinds build Koin
 * parameters.
 */
package app.ui4

import androidx.activity.OnBackPressedCallback
import org.koin.core.parameter.parametersOf

class FlagLambda(
    private val state: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : () -> Any {

    constructor(flag: Boolean, sheetState: Q.n_2) : this(sheetState, flag, 1)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val callback = state as OnBackPressedCallback
                callback.isEnabled = flag
                Unit
            }
            1 -> {
                val sheetState = state as Q.n_2
                flag || sheetState.e.f() > 0.5f
            }
            else -> parametersOf(state as String, flag)
        }
    }
}
