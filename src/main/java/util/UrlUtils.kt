package util

import android.content.Context

/**
 * Base URLs of the centre's API come from string resources (each points at the server through the
 * build setting); getBaseUrl reads the one named.
 */
object UrlUtils {
    @JvmStatic
    fun getBaseUrl(context: Context, resId: Int): String = context.getString(resId)
}
