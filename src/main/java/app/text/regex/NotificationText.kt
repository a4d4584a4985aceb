package app.text.regex

/** The text cut to at most maxLength characters, with "…" when it was longer (a notification's title). */
fun checkTextInputNotification(maxLength: Int, text: String): String =
    if (text.length > maxLength) text.take(maxLength).trimEnd() + "…" else text
