package app.core.util

import android.content.Context

/**
 * The value of a string resource such as a base URL.
 */
fun resolveString(context: Context, id: Int): String = context.getString(id)
