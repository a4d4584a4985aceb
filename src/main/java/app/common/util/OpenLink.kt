package app.common.util

import android.content.Context
import android.content.Intent
import com.zalnerix.common.ui.activities.WebViewActivity

/** Opens link (a chat attachment's download URL) in the app's web view, its bar tinted with color. */
fun openLink(color: Int, context: Context, link: String?) {
    context.startActivity(
        Intent(context, WebViewActivity::class.java)
            .putExtra("URL_CUSTOM", link)
            .putExtra("CUSTOM_COLOR", color)
    )
}
