package app.home.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.common.uiutils.ImageAspectRatio
import app.exercise.styles.NetworkImage

/**
 * A home section's thumbnail card (written from HomeThumbnailContent's call): the image at imageUrl, the
 * title and the body text; the card calls onClick when there is one. The first card of a section keeps
 * the section's top margin.
 */
@Composable
internal fun ThumbnailCard(
    modifier: Modifier,
    imageUrl: String,
    titleText: String,
    bodyText: String,
    onClick: (() -> Unit)?,
    isFirst: Boolean,
) = Column(
    modifier.padding(top = if (isFirst) 32.dp else 8.dp).fillMaxWidth()
        .clickable(enabled = onClick != null) { onClick?.invoke() }
) {
    if (imageUrl.isNotEmpty()) NetworkImage(imageUrl, Modifier.fillMaxWidth(), ImageAspectRatio.ASPECT_16_9, ContentScale.Crop, titleText)
    Text(titleText)
    Text(bodyText)
}

/** Shows content and logs the view of the section named title (the app's analytics event). */
@Composable
internal fun EventLogger(title: String, content: @Composable () -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    androidx.compose.runtime.LaunchedEffect(title) {
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
            .logEvent("Evnt_Home_Section", android.os.Bundle().apply { putString("section", title) })
    }
    content()
}
