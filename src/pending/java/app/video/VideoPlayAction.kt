/*
 * Opens the video's URL in a custom tab with the view model's toolbar color. Kind 0 stops there.
 * Any other kind, and only when openCustomTab2 returns true, reads the AspectRatioOption from the
 * second element of the UI-state pair. It then launches a VideoLaunchBlock with that option's
 * isEnabled value in the view model's scope.
 */
package app.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui3.AppHelpersKt
import app.viewmodel.AspectRatioOption
import app.viewmodel.VideoLaunchBlock
import app.viewmodel.VideoViewModel
import com.zalnerix.common.entities.api.Video

class VideoPlayAction(
    private val context: Context,
    private val video: Video,
    private val viewModel: VideoViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val url = video.url
                if (url != null) {
                    AppHelpersKt.openCustomTab2(
                        viewModel.appConfig.colors.toolbarColor(),
                        context,
                        url,
                    )
                }
            }

            else -> {
                val url = video.url
                // A null URL makes either kind return without opening anything or launching work.
                if (url != null) {
                    val opened =
                        AppHelpersKt.openCustomTab2(viewModel.appConfig.colors.toolbarColor(), context, url)
                    if (opened) {
                        // uiState must hold a Pair whose second element is an AspectRatioOption,
                        // or a cast throws.
                        val view = (viewModel.uiState.value as Pair<*, *>).second as AspectRatioOption
                        viewModel.viewModelScope.launch(block = VideoLaunchBlock(viewModel, true, view.isEnabled, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
    }
}
