package app.ui3

import android.content.Context
import androidx.compose.runtime.Composable
import binding.CheckedBindingAdapters

/** The loading placeholder and the URL opener of the home sections (written from the rewards section's calls). */
object ActionCallback {
    /** The section's loading indicator in memberId, the section's colour (a packed Color value). */
    @Composable
    fun LoadingPlaceholder(memberId: Long) = CheckedBindingAdapters.LoadingIndicator(null, memberId)

    /** Opens url in a browser tab. */
    fun openUrl(context: Context, url: String) = openCustomTab(0, context, url)
}
