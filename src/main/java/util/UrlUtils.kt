package util

import android.content.Context

/** Base URLs of the centre's API, read from their string resources (set per build/run). */
object UrlUtils {
    @JvmStatic
    fun getBaseUrl(context: Context, resId: Int): String = context.getString(resId)
}
