package dateutils

import app.ui3.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Whole years from this date (read with [format]) to today. */
fun String.calculateAge(format: String): Int {
    val birth = Calendar.getInstance().apply { time = SimpleDateFormat(format, Locale.getDefault()).parse(this@calculateAge)!! }
    val today = Calendar.getInstance()
    val beforeBirthday = today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
        (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
    return today.get(Calendar.YEAR) - birth.get(Calendar.YEAR) - if (beforeBirthday) 1 else 0
}

/** This date, read with [inputFormat], written with [outputFormat]. */
fun String.reformatDate(inputFormat: String, outputFormat: String): String =
    DateUtils.reformatDate(this, inputFormat, outputFormat)
