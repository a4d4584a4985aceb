package extensions

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/** The Parcelable extra under key, read with the typed call where the platform has it (API 33+). */
fun <T : Parcelable> Intent.getExtraCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableExtra(key, clazz) else @Suppress("DEPRECATION") getParcelableExtra(key)
