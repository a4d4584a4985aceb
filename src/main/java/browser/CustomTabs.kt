package browser

import android.content.Context
import app.ui3.openCustomTab

/** Opens the centre tab's web sections in a browser tab. */
object CustomTabs {
    /** Opens url with color as the tab's toolbar colour; a section without a URL opens nothing. */
    @JvmStatic
    fun openUrl(color: Int, context: Context, url: String?) {
        if (url != null) openCustomTab(color, context, url)
    }
}
