package app.imagepainter

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

/*
 * Executes the painter's request each time it changes and hands the newest result on to the
 * painter as its state.
 */
internal class ImageRequestCollector(
    val painter: AsyncImagePainter,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collect() {
        // mapLatest cancels a still-running execution once the request changes, so a stale result
        // never reaches updateState.
        snapshotFlow { painter.imageRequest }
            .mapLatest { request -> painter.imageLoader.execute(request).toState() }
            .collect { painter.updateState(it) }
    }
}
