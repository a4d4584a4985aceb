package util

import android.content.Context

/**
 * Base URLs of the centre's API: each is a string resource (the build points them at the server).
 */
object UrlUtils {
    fun getBaseUrl(context: Context, id: Int): String = context.getString(id)
}
