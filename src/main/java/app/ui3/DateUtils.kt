/*
 * Converts dates between text patterns, time zones and locale-aware labels, and also chooses the
 * app language and a country code for the device. Parsing goes through parseDate, which the UTC
 * helpers call with a UTC zone set on the formatter. Formatting of Date values goes through
 * formatDate. The localized date and time helpers parse with a fixed UTC pattern and then read
 * fields from a Calendar set to the target zone. Each call builds its own SimpleDateFormat, so no
 * formatter is shared between threads, and wrapContextWithLanguage changes the process-wide
 * default Locale that every Locale.getDefault() formatter here picks up afterwards.
 */
package app.ui3

import android.content.Context
import android.content.ContextWrapper
import app.R
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    @JvmStatic
    fun wrapContextWithLanguage(context: Context): ContextWrapper {
        val settings = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)
        val language =
            settings.getString("LANGUAGE_DATA_SETTINGS", "") ?: ""
        // The language preference is JSON text, so a missing preference or one without a
        // codeLanguage key makes the parse throw, and the catch falls back to the device's current
        // default language.
        val code =
            try {
                JSONObject(language).getString("codeLanguage") ?: "es"
            } catch (_: Exception) {
                Locale.getDefault().language
            }

        // The configuration is copied before it is edited, so the original context's resources
        // keep their own settings.
        val config = android.content.res.Configuration(context.resources.configuration)
        val currentLocale = config.locales[0]

        // When the first configured locale already has the wanted language, the copy is returned
        // unchanged and the JVM default is left alone.
        if (currentLocale.language == code) return ContextWrapper(context.createConfigurationContext(config))

        val locale = code.localeFromTag()
        // This is set because the pattern formatters below read Locale.getDefault() rather than
        // the context's configuration.
        Locale.setDefault(locale)

        // From API 30 the default LocaleList is replaced too and the configuration gets a one-item
        // list; lower levels set a single locale.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            val list = android.os.LocaleList(locale)
            android.os.LocaleList.setDefault(list)
            config.setLocales(list)
        } else {
            config.setLocale(locale)
        }

        return ContextWrapper(context.createConfigurationContext(config))
    }

    fun reformatDate(
        date: String,
        inDateFormat: String,
        outDateFormat: String,
    ): String {
        // Both formatters use the default locale and zone. Text that doesn't fit inDateFormat
        // throws ParseException from parse.
        val inSdf = SimpleDateFormat(inDateFormat, Locale.getDefault())
        val outSdf = SimpleDateFormat(outDateFormat, Locale.getDefault())
        return outSdf.format(inSdf.parse(date)!!)
    }

    fun formatDayMonth(
        context: Context,
        date: String,
    ): String {
        // Input must be in yyyy-MM-dd form; parse(String) throws ParseException on text it cannot
        // read.
        val inSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val parsedDate = inSdf.parse(date)

        parsedDate?.let {
            calendar.time = it

            // Pads to two digits, so day 7 becomes "07" and day 23 stays "23".
            val day = if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
                "0" + calendar.get(Calendar.DAY_OF_MONTH)
            } else {
                calendar.get(Calendar.DAY_OF_MONTH).toString()
            }
            // The label list is indexed by Calendar.MONTH, which counts from 0 for January. Each
            // label must have at least three characters: "March" gives "MAR". Locale.ROOT keeps
            // the uppercasing free of locale-specific case rules.
            val month = loadLabels(context)[calendar[Calendar.MONTH]].substring(0, 3).uppercase(Locale.ROOT)

            return String.format("%s %s", day, month)
        }

        return date
    }

    fun formatDayMonthYear(
        context: Context,
        date: String,
    ): String {
        val inSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val parsedDate = inSdf.parse(date)

        parsedDate?.let {
            calendar.time = it

            val day =
                if (calendar[Calendar.DAY_OF_MONTH] < 10) {
                    "0" + calendar[Calendar.DAY_OF_MONTH]
                } else {
                    calendar[Calendar.DAY_OF_MONTH].toString()
                }
            // Unlike formatDayMonth, the whole month label is kept and only uppercased.
            val month =
                loadLabels(context)[calendar[Calendar.MONTH]]
                    .uppercase(Locale.ROOT)

            val year = calendar[Calendar.YEAR]

            // The resource pattern receives day, month and year in that order, with day as a
            // padded string, month as text and year as an Int.
            return String.format(
                context.getString(R.string.date_format),
                day,
                month,
                year,
            )
        }

        return date
    }

    /**
     * Maps a stored language code to a locale tag. "pt" picks Brazil or Portugal from the current
     * default locale's country, so its result can change after wrapContextWithLanguage resets that
     * default. Any code not listed gets es-ES.
     */
    fun String.toLocaleTag(): String =
        when (this) {
            "es" -> "es-ES"
            "en" -> "en-US"
            "it" -> "it-IT"
            "ca" -> "ca-ES"
            "eu" -> "eu-ES"
            "gl" -> "gl-ES"
            "pt" -> if (java.util.Locale.getDefault().country.lowercase() == "br") "pt-BR" else "pt-PT"
            "es_AR" -> "es-rAR"
            "es_MX" -> "es-rMX"
            else -> "es-ES"
        }

    @JvmStatic
    fun formatDate(
        date: Date,
        dateFormat: String,
        timeZone: TimeZone,
    ): String {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // isn't safe to share between threads.
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(date)
    }

    /** A UTC timestamp ("yyyy-MM-dd'T'HH:mm:ss'Z'") shown in dateFormat in timeZone. */
    fun formatDate(date: String, dateFormat: String, timeZone: TimeZone): String =
        formatDate(parseUtcDate(date), dateFormat, timeZone)

    @JvmStatic
    fun formatDateDefaultZone(
        date: Date,
        dateFormat: String,
    ): String = formatDate(date, dateFormat, TimeZone.getDefault())

    /**
     * Turns epoch milliseconds into text of the same shape parseUtcDate's default pattern reads.
     * The Calendar only converts the millisecond count into a Date.
     */
    fun formatUtcTimestamp(timestamp: Long): String {
        val utcTimeZone =
            TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val date = calendar.time
        // Locale.US keeps the digits and literals fixed whatever the default locale is.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = utcTimeZone }.format(date)
    }

    @JvmStatic
    fun parseDate(
        input: String,
        dateFormat: String,
        timeZone: TimeZone,
    ): Date {
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        sdf.timeZone = timeZone
        // parse throws ParseException on unreadable text; the !! turns a null result into a
        // NullPointerException.
        return sdf.parse(input)!!
    }

    fun parseUtcDate(
        input: String,
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    ): Date {
        // The Z in the pattern is a quoted literal. The input is read as UTC only because the
        // formatter's zone is set here, not because of that letter.
        val utcTimeZone =
            TimeZone.getTimeZone("UTC")
        return parseDate(input, dateFormat, utcTimeZone)
    }

    /**
     * Java callers' form of parseUtcDate with its default pattern: bit 2 of mask (or a null
     * dateFormat) takes the default.
     */
    @JvmStatic
    @JvmName("parseUtcDate\$default")
    fun parseUtcDateDefault(
        utils: DateUtils,
        input: String,
        dateFormat: String?,
        mask: Int,
    ): Date =
        if (mask and 2 != 0 || dateFormat == null) utils.parseUtcDate(input) else utils.parseUtcDate(input, dateFormat)

    /** Extension forms of parseUtcDate and formatDate, as the poll info dialog calls them. */
    @JvmName("parseUtcDateOf")
    fun String.parseUtcDate(): Date = parseUtcDate(this)

    /**
     * On the JVM the receiver becomes the first parameter, so without its own JvmName this would
     * clash with formatDate(Date, String, TimeZone).
     */
    @JvmName("formatDateOf")
    fun Date.formatDate(dateFormat: String, timeZone: TimeZone): String = formatDate(this, dateFormat, timeZone)

    @JvmStatic
    fun parseDateWithPattern(
        input: String?,
        dateFormat: String,
    ): Date {
        // Unlike parseDate, this reads the text in the device's default time zone.
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        return sdf.parse(input)!!
    }

    /**
     * The redeemed reward's date (UTC text, yyyy-MM-dd'T'HH:mm:ss) as the long date of locale (a
     * language tag) in timeZone; bad text gives an empty string.
     */
    fun formatDateLocalized(date: String, locale: String, timeZone: TimeZone): String =
        try {
            // The parse pattern has no Z, but DateFormat.parse(String) ignores trailing
            // characters. A text ending in Z is therefore still read, as UTC.
            java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale.forLanguageTag(locale))
                .apply { this.timeZone = timeZone }
                .format(parseDate(date, "yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("UTC")))
        } catch (_: Exception) {
            ""
        }

    fun formatDateLocalized(
        date: String,
        dateFormat: String,
        timeZoneId: String?,
        monthLabels: Array<String>,
    ): String {
        return try {
            // The same UTC parse as the long-date overload; any failure here or below ends in the
            // catch and gives an empty string.
            val parsedDate = parseDate(date, "yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("UTC"))
            val calendar =
                Calendar.getInstance().apply {
                    // A null id means UTC. An id that ZoneId.of cannot resolve throws, which also
                    // ends in an empty result.
                    timeZone = timeZoneId?.let {
                        TimeZone.getTimeZone(
                            ZoneId.of(it),
                        )
                    } ?: TimeZone.getTimeZone("UTC")
                    time = parsedDate
                }

            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // monthLabels is indexed by Calendar.MONTH (0 to 11), so it needs twelve entries; the
            // label is lowercased.
            val month = monthLabels[calendar.get(Calendar.MONTH)].lowercase()
            val year = calendar.get(Calendar.YEAR)

            // Day goes in as an Int when it has two digits and as a padded String otherwise, for
            // example "05". dateFormat must therefore use %s for the day, or a %d slot fails on
            // the padded case and the result is empty.
            String.format(dateFormat, if (day >= 10) day else "0$day", month, year)
        } catch (_: Exception) {
            ""
        }
    }

    fun formatTime(
        date: String,
        dateFormat: String,
        timeZoneId: String?,
    ): String {
        return try {
            val parsedDate = parseDate(date, "yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("UTC"))
            val calendar =
                Calendar.getInstance().apply {
                    timeZone = timeZoneId?.let {
                        TimeZone.getTimeZone(
                            ZoneId.of(it),
                        )
                    } ?: TimeZone.getTimeZone("UTC")
                    time = parsedDate
                }

            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            // Hour and minute are padded the same way, so 9:05 gives "09" and "05". Both slots in
            // dateFormat must accept strings.
            String.format(dateFormat, if (hour >= 10) hour else "0$hour", if (minute >= 10) minute else "0$minute")
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Gives a Calendar at midnight of that day in the default zone; unreadable text throws.
     */
    fun parseCalendar(date: String): Calendar {
        val format =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar =
            Calendar.getInstance()
        calendar.time =
            format.parse(date)!!
        return calendar
    }

    /**
     * Same result as formatDate(String, ...); the Throws annotation declares the ParseException to
     * Java callers.
     */
    @Throws(java.text.ParseException::class)
    fun formatInZone(
        value: String,
        format: String,
        timeZone: TimeZone,
    ): String = formatDate(parseUtcDate(value), format, timeZone)

    /**
     * Tries three sources in order, SIM country, then network country, then the configuration's
     * first locale, and finally falls back to "es". Each source's exceptions are swallowed so the
     * next one is tried.
     */
    fun detectCountryCode(context: Context): String {
        var countryCode: String? = null
        try {
            val tm =
                context.getSystemService(
                    Context.TELEPHONY_SERVICE,
                ) as android.telephony.TelephonyManager
            val simCountry = tm.simCountryIso
            // Telephony ISO codes come back lowercase, while Locale.country is uppercase, so the
            // letter case of the result depends on which source answered.
            if (!simCountry.isBlank()) {
                countryCode = simCountry
            }
        } catch (_: Exception) {
        }

        if (countryCode == null) {
            try {
                val tm =
                    context.getSystemService(
                        Context.TELEPHONY_SERVICE,
                    ) as android.telephony.TelephonyManager
                val netIso =
                    tm.networkCountryIso
                if (!netIso.isBlank()) countryCode = netIso
            } catch (_: Exception) {
            }
        }

        if (countryCode == null) {
            try {
                val cfg =
                    context.resources.configuration.locales[0]
                val c = cfg.country
                if (!c.isBlank()) countryCode = c
            } catch (_: Exception) {
            }
        }

        return countryCode ?: "es"
    }

    fun isValidEmail(email: String): Boolean =
        Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}")
            .find(
                email,
            )?.value
            .isNullOrEmpty()
            .not()
}
