package extensions

import android.content.Context

/** The string resource [id] of this context. */
fun Context.resourceString(id: Int): String = getString(id)
