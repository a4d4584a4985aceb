package app.poll.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Helpers of the poll dialogs. */
object Utils {
    /** Opens url in the browser; a missing url opens nothing. */
    fun openWebSite(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/** The poll info's zoom link button (fragment_poll_info). */
val viewbinding.DetailHeaderBinding.buttonZoom: android.widget.ImageView
    get() = (root as android.view.View).requireViewById<android.widget.ImageView>(com.zalnerix.R.id.buttonZoom)

/** The poll info's printable (PDF) link button (fragment_poll_info). */
val viewbinding.DetailHeaderBinding.buttonPrint: android.widget.ImageView
    get() = (root as android.view.View).requireViewById<android.widget.ImageView>(com.zalnerix.R.id.buttonPrint)
