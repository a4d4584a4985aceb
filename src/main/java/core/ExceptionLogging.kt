package core

import android.util.Log

/**
 * Records a handled exception together with optional attributes (key and value pairs).
 */
fun logExceptionWithAttributes(error: Throwable, attributes: Map<String, String>?) {
    Log.e("logException", attributes?.toString() ?: "", error)
}
