/*
 * Draws a clickable card whose picture arrives later than its text: produceState starts with no
 * bitmap, Coil loads url in a coroutine, and the card recomposes with the image once the value is
 * set. The title and subtitle show at once, so a card whose load fails, or yields no bitmap,
 * simply has no picture.
 */
package app.ui.cards

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.imageLoader
import coil.request.ImageRequest

/** A thumbnail card: the image at url (once loaded), its title and subtitle; a tap runs onAction while enabled. */
@Composable
fun CardThumbnail(modifier: Modifier, url: String, title: String, subtitle: String, onAction: () -> Unit, enabled: Boolean) {
    val context = LocalContext.current
    // Keyed on url: a new url cancels the running load and starts another.
    val image by produceState<ImageBitmap?>(null, url) {
        // allowHardware(false) asks Coil for a software bitmap instead of a hardware one.
        val result = context.imageLoader.execute(ImageRequest.Builder(context).data(url).allowHardware(false).build())
        // Only a BitmapDrawable gives an image; any other result drawable, or none, leaves the
        // value null.
        value = (result.drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
    }
    Card(onClick = onAction, modifier = modifier.fillMaxWidth(), enabled = enabled) {
        Column(Modifier.padding(16.dp)) {
            image?.let { Image(it, null, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop) }
            Text(title)
            Text(subtitle)
        }
    }
}
