package app.common.util

import androidx.compose.runtime.MutableState

/** Sets a dialog's shown flag held in [state]. */
fun setStateFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}
