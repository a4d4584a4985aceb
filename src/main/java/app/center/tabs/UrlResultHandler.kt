package app.center.tabs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import browser.CustomTabs
import com.zalnerix.R
import com.zalnerix.common.ui.activities.WebViewActivity
import customapp.CustomAppRepository
import org.koin.core.context.GlobalContext

/**
 * Receives a resolved URL of a centre tab section ([kind] 0) or a corporate guest-invitation link
 * ([kind] 16, as NavigationActions) and opens it in Custom Tabs or the in-app WebViewActivity, as the
 * resource flag chooses.
 */
class UrlResultHandler(val context: Context, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val url = value as String
        val color = GlobalContext.get().get<CustomAppRepository>().getCustomColor()
        if (context.getString(R.string.flag_open_links_in_custom_tabs).toBoolean()) {
            CustomTabs.openUrl(color, context, url)
        } else {
            val intent = Intent(context, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("URL_CUSTOM", url)
            bundle.putInt("CUSTOM_COLOR", color)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
