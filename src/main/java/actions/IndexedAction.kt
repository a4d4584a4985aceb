package actions

import android.content.Intent
import androidx.compose.ui.graphics.toArgb
import app.common.util.buildWebBaseUrl
import app.ui.config.HeaderAssistantConfig
import com.zalnerix.R
import com.zalnerix.common.ui.activities.WebViewActivity
import layoutbindings.HeaderAssistantBinding

/**
 * Two-argument action whose kind picks what it does with target and extra. Kind 18 is the header
 * assistant's products click (ClickHandler kind 7, when the centre's service products are active):
 * with the member's access token and the centre id it opens the centre's products page in the web
 * view, its bar tinted with the header's custom colour (the web view's default without one).
 */
class IndexedAction(
    private val target: Any,
    private val kind: Int,
    private val extra: Any,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            18 -> {
                val binding = target as HeaderAssistantBinding
                val config = extra as HeaderAssistantConfig
                val accessToken = first as String
                val centerId = second as String
                val context = binding.root.context
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL_CUSTOM", buildWebBaseUrl(centerId.toInt(), context, accessToken) + context.getString(R.string.web_path_products))
                config.customColor?.let { intent.putExtra("CUSTOM_COLOR", it.toArgb()) }
                context.startActivity(intent)
            }
        }
    }
}
