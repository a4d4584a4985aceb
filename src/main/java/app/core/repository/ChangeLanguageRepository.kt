/*
 * Fetches the languages from the server and marks the one whose code matches the stored settings'
 * language as selected. It also sends the member's chosen code to the server. Both calls build
 * their url from the base url plus a string resource and wrap the outcome in SuccessResult or
 * Failure. getCurrentLanguage reads the language section of SettingsPreferences, stored as JSON,
 * and getLanguages compares each entry against it.
 */
package app.core.repository

import android.content.Context
import app.api.LanguageSettingsApi
import app.core.storage.LoginPreferences
import app.core.storage.SettingsPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.R
import com.zalnerix.common.entities.api.ChangeLanguage
import com.zalnerix.common.entities.api.LanguageDataSettings
import kotlin.coroutines.cancellation.CancellationException
import util.UrlUtils

/**
 * The languages the member can choose and the member's language on the server. The current
 * language is the one in the stored settings (SettingsRepository.saveSettings).
 */
class ChangeLanguageRepository(
    private val context: Context,
    private val languageSettingsApi: LanguageSettingsApi,
    private val loginPreferences: LoginPreferences,
    private val settingsPreferences: SettingsPreferences
) {

    suspend fun getLanguages(): Result<ArrayList<LanguageDataSettings>> {
        return try {
            val url = UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(R.string.url_get_languages)
            val languages = languageSettingsApi.getLanguageSettings(url, emptyMap()).await()
            val current = getCurrentLanguage()
            // Every entry is overwritten, so a selected flag that came from the server is cleared
            // unless that entry's code equals the stored one.
            languages.forEach { it.selected = it.codeLanguage == current }
            SuccessResult(languages)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /** Sends the chosen language code; a non-2xx answer is a Failure. */
    suspend fun updateLanguage(codeLanguage: String): Result<Unit> {
        return try {
            // The member id of the login session fills the placeholder of url_put_member_language.
            val url = UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(
                R.string.url_put_member_language,
                loginPreferences.getIdSocio()
            )
            val response = languageSettingsApi.updateLanguage(url, emptyMap(), ChangeLanguage(codeLanguage)).await()
            if (response.isSuccessful) SuccessResult(Unit) else Failure(Throwable())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /** Code of the stored language, "" when no settings are stored yet. */
    fun getCurrentLanguage(): String {
        val language = settingsPreferences.prefs.getString(settingsPreferences.languageKey, "") ?: ""
        // Gson gives null for an empty string, hence the fallback. Stored text that doesn't parse
        // throws instead, and inside getLanguages that becomes its Failure.
        return Gson().fromJson(language, LanguageDataSettings::class.java)?.codeLanguage ?: ""
    }
}
