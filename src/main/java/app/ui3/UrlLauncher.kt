package app.ui3

import android.content.Context

/**
 * Opens the links of text spans: color is the toolbar colour of the browser tab.
 */
object UrlLauncher {
    @JvmStatic
    fun openUrl(color: Int, context: Context, url: String) = openCustomTab(color, context, url)
}
