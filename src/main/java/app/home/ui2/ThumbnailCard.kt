package app.home.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.cards.CardThumbnail

/**
 * A home section's thumbnail card (written from HomeThumbnailContent's call): the app's thumbnail card
 * (CardThumbnail) with the image at imageUrl, the title and the body text; a tap calls onClick when there is
 * one. The first card of a section keeps the section's top margin.
 */
@Composable
internal fun ThumbnailCard(
    modifier: Modifier,
    imageUrl: String,
    titleText: String,
    bodyText: String,
    onClick: (() -> Unit)?,
    isFirst: Boolean,
) = CardThumbnail(modifier.padding(top = if (isFirst) 32.dp else 8.dp), imageUrl, titleText, bodyText, { onClick?.invoke() },
    onClick != null)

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
