/*
 * Writes a shared nullable Boolean state each time it is invoked, with kind choosing whether to
 * flip it or set it to true, false or null.
 */
package app.profile.edit

import androidx.compose.runtime.MutableState

internal class StateToggler(val state: MutableState<Boolean?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    private fun toggle() {
        when (kind) {
            // Flipping needs a non-null value; a null state throws.
            23, 25, 26, 28 -> state.value = !state.value!!
            0, 2, 7, 14, 19, 20 -> state.value = true
            18 -> state.value = null
            1, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 15, 16, 17, 21, 22, 24, 27 -> state.value = false
            else -> state.value = !state.value!!
        }
    }
}
