package app.ui3

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.widget.ProgressBar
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
 * Binding adapter: tints the progress bar's indicator with color.
 */
fun setProgressBarTint(progressBar: ProgressBar, color: Int) {
    progressBar.indeterminateTintList = ColorStateList.valueOf(color)
}

/**
 * Opens url outside the app in a browser tab; color is the toolbar colour the tab is asked for.
 */
fun openCustomTab(color: Int, context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color)
    context.startActivity(intent)
}

/**
 * The text without its accents ("Martín" gives "Martin"), for searches that ignore them.
 */
fun stripAccents(text: String): String =
    java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

/**
 * The Base64 text (no line breaks) of the image file fileName: an absolute path, or a name in the
 * app's files folder.
 */
fun encodeImageToBase64(context: Context, fileName: String): String {
    val file = java.io.File(fileName).let { if (it.isAbsolute) it else java.io.File(context.filesDir, fileName) }
    return android.util.Base64.encodeToString(file.readBytes(), android.util.Base64.NO_WRAP)
}

/**
 * The metadata of the file at uri that the chat sends: display name and size from the content
 * resolver's openable columns, and its MIME type.
 */
fun buildFileMetadata(contentResolver: android.content.ContentResolver, uri: Uri): com.zalnerix.common.entities.uimodel.chat.FileMetadata {
    val metadata = com.zalnerix.common.entities.uimodel.chat.FileMetadata(uri, type = contentResolver.getType(uri))
    contentResolver.query(uri, null, null, null, null)?.use {
        if (it.moveToFirst()) {
            it.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME).takeIf { i -> i >= 0 }?.let { i -> metadata.name = it.getString(i) }
            it.getColumnIndex(android.provider.OpenableColumns.SIZE).takeIf { i -> i >= 0 }?.let { i -> metadata.size = it.getLong(i) }
        }
    }
    return metadata
}

/**
 * [seconds] as a clock time: "mm:ss", or "h:mm:ss" from one hour on.
 */
fun formatDuration(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val secs = seconds % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
    else String.format(Locale.US, "%02d:%02d", minutes, secs)
}

/**
 * The app's own pictures folder (filesDir/Pictures), made if missing: cropped images go there.
 */
fun getPicturesDir(context: Context): java.io.File =
    java.io.File(context.filesDir, "Pictures").apply { mkdirs() }

/**
 * The Uri of a new, not yet written JPEG file in dir, named after the current time.
 */
fun createImageUri(context: Context, dir: java.io.File): Uri =
    Uri.fromFile(java.io.File(dir, "IMG_${System.currentTimeMillis()}.jpg"))

/**
 * The colour of a "#RRGGBB" / "#AARRGGBB" text (an exercise's execution colour), white when the
 * text is not a colour.
 */
fun parseColorOrWhite(color: String): Int =
    try {
        android.graphics.Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        android.graphics.Color.WHITE
    }

/**
 * Whether the centre lets its members use the rewards wallet (the header's wallet button): the
 * centre permissions saved with the settings, false when none are saved.
 */
fun hasPremiumPermissions(context: Context): Boolean {
    val preferences = app.core.storage.SettingsPreferences(context)
    val json = preferences.prefs.getString(preferences.centerSettingAndPermissionKey, "") ?: ""
    return runCatching {
        com.google.gson.Gson().fromJson(json, com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings::class.java)
            ?.centerPermission?.isActiveRewardForMembers
    }.getOrNull() ?: false
}

/**
 * The member's avatar URL saved with the settings (stored JSON-encoded), null when none is saved.
 */
fun getAvatarUrl(context: Context): String? {
    val preferences = app.core.storage.SettingsPreferences(context)
    val json = preferences.prefs.getString(preferences.urlAvatarKey, null) ?: return null
    return runCatching { com.google.gson.Gson().fromJson(json, String::class.java) }.getOrNull()
}

/**
 * Shows the generic error result screen (oops, something went wrong, one accept button) in
 * fragmentManager: the answer of a screen whose save or load failed.
 */
fun showErrorDialog(context: Context, fragmentManager: androidx.fragment.app.FragmentManager) {
    val resultData = com.zalnerix.common.entities.uimodel.commons.ResultData(
        title = context.getString(com.zalnerix.R.string.error_title_oops),
        subtitle = context.getString(com.zalnerix.R.string.error_subtitle_something_went_wrong),
        textButton1 = context.getString(com.zalnerix.R.string.button_accept),
        type = com.zalnerix.common.entities.uimodel.commons.TypeResultScreen.DOUBLE_TEXT,
        level = com.zalnerix.common.entities.uimodel.commons.LevelResultScreen.ERROR
    )
    val dialog = dialogs.ResultDialogFragment()
    dialog.resultData = resultData
    dialog.show(fragmentManager, "")
}

/**
 * One field of a duration in seconds, by Calendar field: 10 (HOUR) the whole hours, 12 (MINUTE) the
 * minutes past the hour, 13 (SECOND) the seconds past the minute; 3725 gives 1, 2 and 5.
 */
fun getTimeField(totalSeconds: Int, field: Int): Int = when (field) {
    java.util.Calendar.HOUR -> totalSeconds / 3600
    java.util.Calendar.MINUTE -> totalSeconds % 3600 / 60
    else -> totalSeconds % 60
}
