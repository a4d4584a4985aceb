package app.extensions

import android.content.Context
import util.UrlUtils

/** The base URL held in the string resource [id] (the build points it at the centre's API). */
fun Context.getBaseUrl(id: Int): String = UrlUtils.getBaseUrl(this, id)
