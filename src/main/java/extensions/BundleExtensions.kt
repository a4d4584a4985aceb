package extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** The Parcelable under key, read with the typed call where the platform has it (API 33+). */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelable(key, clazz) else @Suppress("DEPRECATION") getParcelable(key)
