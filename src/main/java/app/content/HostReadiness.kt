package app.content

import androidx.navigation.NavHostController
import java.util.WeakHashMap

private val readyControllers = WeakHashMap<NavHostController, Boolean>()

/** Whether the nav host of this controller is composed: DispatchLambda kind 0 (the host's effect) sets it, its ControllerDisposableResult clears it. */
var NavHostController.isReady: Boolean
    get() = readyControllers[this] == true
    set(value) {
        readyControllers[this] = value
    }

/** A composed host's controller handles the back presses; once the host goes it no longer does. */
fun NavHostController.update() = enableOnBackPressed(isReady)
