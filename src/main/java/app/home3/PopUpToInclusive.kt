package app.home3

import androidx.navigation.PopUpToBuilder as a0_2

/**
 * Receiver lambda that only sets b (saveState, the second of PopUpToBuilder's flags) to true on the given a0_2.
 */
val PopUpToInclusive: a0_2.() -> Unit = {
    saveState = true
}
