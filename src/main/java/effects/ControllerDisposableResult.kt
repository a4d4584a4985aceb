package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavHostController
import app.content.isReady
import app.content.update

/** What DispatchLambda kind 0 (a nav host's effect) hands back: when the host leaves the composition its controller is no longer ready. */
class ControllerDisposableResult(private val kind: Int, private val controller: NavHostController) : DisposableEffectResult {
    override fun dispose() {
        controller.isReady = false
        controller.update()
    }
}
