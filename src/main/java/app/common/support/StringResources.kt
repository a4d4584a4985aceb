package app.common.support

import android.content.Context

/** The string resource [id] of this context (base URLs and endpoint paths). */
fun Context.getStringResource(id: Int): String = getString(id)
