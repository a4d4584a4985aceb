package app.common

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** Reads a destination's parcelable arguments (RouteContent) on every API level. */
object BundleReader {
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(bundle, key, clazz)
}
