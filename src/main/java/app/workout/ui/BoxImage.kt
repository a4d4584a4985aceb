package app.workout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.common.uiutils.ImageAspectRatio
import app.exercise.styles.NetworkImage

/**
 * A network image (NetworkImage: the app's image loader) as the shared content lambda calls it with the
 * composer in hand: the image at url, laid out at aspectRatio and scaled by contentScale.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object BoxImage {
    fun load(modifier: Modifier, url: String?, aspectRatio: ImageAspectRatio, contentScale: ContentScale, contentDescription: String?,
             placeholder: Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { NetworkImage(url.orEmpty(), modifier, aspectRatio, contentScale, contentDescription) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
