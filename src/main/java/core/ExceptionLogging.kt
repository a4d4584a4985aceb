package core

import android.util.Log

/**
 * Records a handled exception together with optional attributes (key and value pairs).
 */
fun logExceptionWithAttributes(error: Throwable, attributes: Map<String, String>?) {
    Log.e("logException", attributes?.toString() ?: "", error)
}

/** Extension form of logExceptionWithAttributes, as the diary's scroll action calls it. */
@JvmName("logExceptionWithAttributesOf")
fun Throwable.logExceptionWithAttributes(attributes: Map<String, String>?) = logExceptionWithAttributes(this, attributes)
