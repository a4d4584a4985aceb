/*
 * Compose building blocks for the redeem screens, each driven by a config object whose callbacks
 * its clicks invoke. AppToolbar draws a row with an optional back icon, a title that fills the
 * remaining width and an optional close icon. NetworkImage fetches a url through Coil's image
 * loader into composition state and draws it once loaded. showResult stacks a dialog config's
 * texts and buttons in a padded column, using the sizes and weights TextStyleConfig holds. The
 * only state is NetworkImage's loaded bitmap, held separately for each place it is called.
 */
package app.exercise.styles

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.uiutils.ImageAspectRatio
import app.screen.DialogScreenConfig
import app.ui.config.ToolbarConfig
import coil.imageLoader
import coil.request.ImageRequest
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/*
 * The pieces the redeem screens (RewardProductContent, RedeemViewContent) lay out, written from
 * their calls (no first-commit file holds them): the toolbar of a ToolbarConfig, a divider, an image
 * loaded from its url, the text styles, and the result dialog of a DialogScreenConfig.
 */

@Composable
internal fun AppToolbar(config: ToolbarConfig) {
    // A null colorIcons gives Color.Unspecified, and Material3's Icon then applies no colour
    // filter, so the icons draw in their own colour.
    val tint = config.colorIcons?.let { Color(it) } ?: Color.Unspecified
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (config.isBack) {
            IconButton(onClick = { config.onClickBack.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = tint)
            }
        }
        // weight(1f) gives the title all the width the icons leave, which keeps the close icon at
        // the end; a null title shows as empty text, and a null colorComponent or value leaves the
        // text colour to the style.
        Text(config.titleText ?: "", Modifier.weight(1f), color = config.colorComponent?.value?.let { Color(it) } ?: Color.Unspecified)
        if (config.isClose) {
            IconButton(onClick = { config.onClickClose.invoke() }) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = tint)
            }
        }
    }
}

@Composable
internal fun AppDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp) {
    HorizontalDivider(modifier, thickness)
}

/** The image at model (a url), loaded by the app's image loader, laid out at aspectRatio. */
@Composable
internal fun NetworkImage(
    model: String,
    modifier: Modifier,
    aspectRatio: ImageAspectRatio,
    contentScale: ContentScale,
    contentDescription: String?,
) {
    val context = LocalContext.current
    // Keyed on model: the state starts null, and a new url cancels the running load and starts
    // again from null.
    val image by produceState<ImageBitmap?>(null, model) {
        val result = context.imageLoader.execute(ImageRequest.Builder(context).data(model).allowHardware(false).build())
        // Anything other than a BitmapDrawable, including a failed request with no drawable,
        // leaves the state null.
        value = (result.drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
    }
    // Only a positive ratio fixes the shape; for example, 1.5 at 300dp wide gives 200dp tall. Zero
    // or less leaves the size to the caller's modifier.
    Box(if (aspectRatio.ratio > 0f) modifier.aspectRatio(aspectRatio.ratio) else modifier) {
        // While loading, or after a failure, the box stays empty but keeps its size.
        image?.let { Image(it, contentDescription, Modifier.fillMaxSize(), contentScale = contentScale) }
    }
}

internal object TextStyleConfig {
    val Bold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val Regular = TextStyle(fontSize = 14.sp)
    val Title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val Label = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val Body = TextStyle(fontSize = 14.sp)
}

/** When visible, the result of config shown in place (the screen's own result view): its texts and up to three buttons, and close when closable. */
@Composable
internal fun showResult(visible: Boolean, config: DialogScreenConfig, screen: LevelResultScreen) {
    // Nothing is composed when visible is false, so none of the callbacks can fire.
    if (!visible) return
    run {
        Column(Modifier.padding(24.dp)) {
            if (config.isClosable) {
                IconButton(onClick = { config.onClickClose.invoke() }) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
            if (config.title.isNotEmpty()) Text(config.title, style = TextStyleConfig.Title)
            Text(config.subtitle, style = TextStyleConfig.Bold)
            Text(config.descriptionText, style = TextStyleConfig.Body)
            config.additionalMsg?.let { Text(it, style = TextStyleConfig.Regular) }
            // The first button always appears, with an empty label when textButton1 is null; the
            // second and third appear only when their text is set.
            Button(onClick = { config.onClickButton1.invoke() }) { Text(config.textButton1 ?: "") }
            config.textButton2?.let { TextButton(onClick = { config.onClickButton2.invoke() }) { Text(it) } }
            config.textButton3?.let { TextButton(onClick = { config.onClickButton3.invoke() }) { Text(it) } }
        }
    }
}
