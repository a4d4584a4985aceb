/*
 * Opens a URL string in one of three ways, chosen by a mode code fixed when the object is built.
 * Modes other than 1 always start WebViewActivity with the URL and the repository's custom color
 * as extras. Mode 1 checks the URL's content first: live-stream embeds go to the web view, Zoom
 * links to an external ACTION_VIEW intent, and the rest to a custom tab tinted with the same
 * color.
 */
package app.home.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui3.openCustomTab
import com.zalnerix.common.ui.activities.WebViewActivity
import customapp.CustomAppRepository
import kotlin.jvm.internal.Lambda

class UrlOpener(
    val context: Context,
    val colorProvider: CustomAppRepository,
    val mode: Int
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * The repository's color is read on each call, not cached, so every launch uses the current
     * value.
     */
    override fun invoke(url: String) {
        when (mode) {
            0 -> {
                val intent = Intent(context, WebViewActivity::class.java).apply {
                    putExtra("URL_CUSTOM", url)
                    putExtra("CUSTOM_COLOR", colorProvider.getCustomColor())
                }
                context.startActivity(intent)
            }

            1 -> {
                // Live streams open in the web view, Zoom links in an external app, anything else in a custom tab.
                when {
                    "embed/live_stream?channel=" in url -> {
                        val intent = Intent(context, WebViewActivity::class.java).apply {
                            putExtra("URL_CUSTOM", url)
                            putExtra("CUSTOM_COLOR", colorProvider.getCustomColor())
                        }
                        context.startActivity(intent)
                    }

                    "https://zoom.us" in url || "https://us02web.zoom.us" in url -> {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url.split(" ").first())
                        )
                        context.startActivity(intent)
                    }

                    else -> {
                        openCustomTab(colorProvider.getCustomColor(), context, url)
                    }
                }
            }

            else -> {
                // Every mode except 1, including negative codes, behaves exactly like mode 0.
                val intent = Intent(context, WebViewActivity::class.java).apply {
                    putExtra("URL_CUSTOM", url)
                    putExtra("CUSTOM_COLOR", colorProvider.getCustomColor())
                }
                context.startActivity(intent)
            }
        }
    }

}
