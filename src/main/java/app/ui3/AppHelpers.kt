package app.ui3

import android.content.Context
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * The Locale of a language code such as "es", "en" or "pt_BR".
 */
fun String.localeFromTag(): Locale = Locale.forLanguageTag(replace('_', '-'))

/**
 * The twelve month names, January first, in the language of the context.
 */
fun loadLabels(context: Context): Array<String> =
    DateFormatSymbols.getInstance(context.resources.configuration.locales[0]).months.take(12).toTypedArray()

/**
 * The text without its accents ("Martín" gives "Martin"), for searches that ignore them.
 */
fun stripAccents(text: String): String =
    java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
