/*
 * Loads the video for a media path on the IO dispatcher. It publishes the result as a VideoState:
 * the video on success, or only the error flag on failure.
 */
package app.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadVideoCoroutine(
    private val viewModel: VideoViewModel,
    private val mediaPath: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.getVirtualClassVideo(mediaPath)
        }
        // The when is an expression, so exactly one new VideoState replaces the old one. If
        // success data is not a Video, the cast throws before any state is set.
        viewModel.videoState.value = when (result) {
            is SuccessResult -> VideoState(video = result.data as Video)
            is Failure -> VideoState(error = true)
        }
        return Unit
    }
}
