package app.home3

import H2.a0_2

/**
 * Receiver lambda that only sets b to true on the given a0_2.
 */
val PopUpToInclusive: a0_2.() -> Unit = {
    b = true
}
