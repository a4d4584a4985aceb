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
