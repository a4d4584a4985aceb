package locale

import android.content.Context

object LocaleUtils {
    /** The country (ISO 3166 code, e.g. "ES") of the app's current locale. */
    @JvmStatic
    fun getCountryCode(context: Context): String = context.resources.configuration.locales[0].country
}
