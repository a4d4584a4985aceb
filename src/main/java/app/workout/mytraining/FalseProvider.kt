/*
 * Factory that builds a new Compose state holding false on each call, so no state is shared
 * between calls.
 */
package app.workout.mytraining

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseProvider : () -> Any {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
