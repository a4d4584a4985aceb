package app.common.util

import android.content.Context
import app.extensions.getBaseUrl
import com.zalnerix.R

/** The centre's web page opened as the member (base URL, centre id, session token); callers append the section. */
fun buildWebBaseUrl(centerId: Int, context: Context, sessionToken: String?): String =
    context.getBaseUrl(R.string.base_url) + context.getString(R.string.url_web_custom, centerId, sessionToken)
