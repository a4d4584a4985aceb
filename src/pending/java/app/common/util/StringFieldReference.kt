/*
 * Passes one argument to an ItemEditViewModel setter: i of 0 sets the name from a String, and any
 * other i sets the favorite flag from a Boolean.
 */
package app.common.util

import app.workout.detail.ItemEditViewModel

class StringFieldReference(private val i: Int, private val receiver: ItemEditViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (i) {
            0 -> receiver.changeName(p1 as String)
            else -> receiver.changeIsFavorite(p1 as Boolean)
        }
    }
}
