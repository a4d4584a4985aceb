package app.imagepainter

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope.Companion.DefaultFilterQuality
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.accompanist.drawablepainter.DrawablePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import coil.request.ImageRequest
import coil.ImageLoader

/**
 * A [Painter] that executes an [ImageRequest] asynchronously and renders the result.
 */
class AsyncImagePainter internal constructor(
    imageRequest: ImageRequest,
    imageLoader: ImageLoader,
) : Painter(), RememberObserver {

    var scope: CoroutineScope? = null

    /**
     * The size at which this painter was last drawn.
     */
    val sizeFlow = MutableStateFlow(Size.Zero)

    var imageRequest by mutableStateOf(imageRequest)
    var imageLoader by mutableStateOf(imageLoader)

    var painterState by mutableStateOf<Painter?>(null)
    var alpha by mutableStateOf(DefaultAlpha)
    var colorFilter by mutableStateOf<ColorFilter?>(null)
    var currentState: State = Empty
    var painter: Painter? = null
    var transform: (State) -> State = DefaultTransform
    var onStateChanged: ((State) -> Unit)? = null

    /**
     * Set a [ContentScale] value for loaded asset
     */
    var contentScale: ContentScale = ContentScale.Fit

    /**
     * Set a [FilterQuality] value for loaded asset
     */
    var filterQuality: FilterQuality = DefaultFilterQuality

    var inspectionMode = false

    var loaderState by mutableStateOf(currentState)

    /**
     * Unspecified until a state supplies a painter, so layout does not size to content before
     * loading finishes.
     */
    override val intrinsicSize: Size
        get() = painterState?.intrinsicSize ?: Size.Unspecified

    /**
     * Returning true tells Compose this painter applies alpha itself; onDraw uses the stored
     * value.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun onRemembered() {
        // onRemembered can arrive again while already remembered; a non-null scope marks that, so
        // a second collector is never launched.
        if (scope != null) return // Early exit if already remembered

        // Main.immediate keeps collection and updateState on the main thread, and SupervisorJob
        // stops one failed child from cancelling the scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        this.scope = scope

        // Observe this painter if it is a RememberObserver.
        (painter as? RememberObserver)?.onRemembered()

        // In inspection mode, only show the request's placeholder.
        if (inspectionMode) {
            // Merging the loader's defaults means a placeholder set only on the loader is still
            // shown.
            val request = imageRequest.newBuilder().defaults(imageLoader.defaults).build()
            updateState(Loading(
                request.placeholder?.toPainter()))
        } else {
            // Else, load the request and follow its changes.
            scope.launch { ImageRequestCollector(this@AsyncImagePainter).collect() }
        }
    }

    override fun onAbandoned() {
        // Cancelling ends request collection, and clearing the scope lets a later onRemembered
        // start afresh and stops updateState from forwarding remember callbacks.
        scope?.cancel()
        scope = null
        (painter as? RememberObserver)?.onAbandoned()
    }

    override fun onForgotten() {
        // Same teardown as onAbandoned: collection stops and scope returns to null.
        scope?.cancel()
        scope = null
        (painter as? RememberObserver)?.onForgotten()
    }

    override fun DrawScope.onDraw() {
        // MutableStateFlow drops a value equal to the current one, so redrawing at the same size
        // emits nothing.
        sizeFlow.value = size
        // Nothing is drawn until a state with a painter has arrived.
        painterState?.apply { draw(size, alpha, colorFilter) }
    }

    /** Create the [Painter] for [drawable]. */
    fun Drawable.toPainter(): Painter {
        // BitmapDrawable is drawn as a bitmap honouring filterQuality; other drawables are mutated
        // first so drawing changes do not leak into shared drawable state.
        return when (this) {
            is BitmapDrawable -> BitmapPainter(bitmap.asImageBitmap(), filterQuality = filterQuality)
            else -> DrawablePainter(mutate())
        }
    }

    /** Update the current state and notify any callbacks. */
    fun updateState(state: State) {
        val previous = currentState
        // transform runs before anything is stored, so loaderState, painterState and the callback
        // all see the transformed state.
        currentState = transform(state)
        loaderState = currentState

        painterState = currentState.painter
        painter = currentState.painter

        // While remembered, hand the remember callbacks over from the previous painter to the new one.
        if (scope != null && previous.painter !== currentState.painter) {
            (previous.painter as? RememberObserver)?.onForgotten()
            (currentState.painter as? RememberObserver)?.onRemembered()
        }

        // The callback runs last, after every field already holds the new state.
        onStateChanged?.invoke(currentState)
    }

    companion object {
        const val UNSET = 0
    }
}
