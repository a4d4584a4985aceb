/*
 * Fetches the member's settings by posting the device identity, then keeps each section as JSON in
 * SettingsPreferences so the app can read them back without a network call. loadSettings runs
 * fetchSettings and then saveSettings. The getters each read one key and parse it with Gson, so
 * they expect a save to have run first. updatePersonalSettings and setUnitConfig edit the stored
 * personal data by reading it, changing fields and writing it back. Many members are aliases that
 * return a getter's result, or this repository itself, under another name.
 */
package app.core.repository

import android.content.Context
import androidx.core.content.ContextCompat
import com.zalnerix.R
import api.retrofit.SettingsApi
import app.core.storage.BraveVanPreferences
import app.core.storage.LoginPreferences
import app.core.storage.SettingsPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import app.ui3.yearsSinceDate
import com.google.gson.Gson
import com.zalnerix.common.entities.api.BookingDataSettings
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import com.zalnerix.common.entities.api.MemberPreferencesDataSettings
import com.zalnerix.common.entities.api.PersonalDataSettings
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.SettingsData
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import customapp.CustomAppRepository
import retrofit2.HttpException
import util.UrlUtils
import kotlin.coroutines.cancellation.CancellationException

/**
 * settingsPreferences and customAppRepository are JvmFields, so Java callers read them as plain
 * fields rather than through getters.
 */
class SettingsRepository(
    private val context: Context,
    private val settingApi: SettingsApi,
    private val loginPreferences: LoginPreferences,
    @JvmField val settingsPreferences: SettingsPreferences,
    private val braveVanPreferences: BraveVanPreferences,
    @JvmField val customAppRepository: CustomAppRepository
) {
    /** The app's colours (appColors) and the custom app's configuration as the training screens and the shared content lambda read them. */
    val theme: com.zalnerix.training.trainingsession.fragment.ScreenTheme
        get() = appColors.let { com.zalnerix.training.trainingsession.fragment.ScreenTheme(it.primaryColor, it.secondaryColor, customAppRepository) }

    /** The custom app's repository under the name the home's menu loader and receiver read it by. */
    @JvmField val customAppData = customAppRepository

    /**
     * Settings are written only when the fetch succeeds; on failure nothing stored is touched.
     */
    suspend fun loadSettings(
        deviceIdentity: DeviceIdentity
    ): Result<Unit> {
        return when (val newSettings = fetchSettings(deviceIdentity)) {
            is SuccessResult -> {
                saveSettings(newSettings.data)
                SuccessResult(Unit)
            }

            is Failure -> {
                // Any error detail that fetchSettings parsed from the server is dropped here, so
                // callers only learn that loading failed.
                Failure(Throwable())
            }
        }

    }

    /**
     * Returns the parsed SettingsData only on a 200 with a body while getCustomApp() is true.
     * Otherwise it returns a Failure, carrying the first server error when a 400 response or an
     * HttpException has a parseable error body.
     */
    suspend fun fetchSettings(
        deviceIdentity: DeviceIdentity
    ): Result<SettingsData> {
        return try {
            // The request URL is the url_base base URL followed by the device identity path.
            val idReligion = UrlUtils.getBaseUrl(context, R.string.url_base) + context.resources.getString(R.string.ruta_post_device_identity)
            val settingCall = settingApi.postDeviceIdentity(
                idReligion,
                deviceIdentity
            )
            // Read before the response is checked; when it is false, even a 200 with a body ends
            // in the final Failure.
            val isCustomApp = customAppRepository.getCustomApp()

            // Success needs status 200, a body and a custom app; a 400 carries the error list
            if (settingCall.await().code() == 200 && settingCall.await().body() != null && isCustomApp) {
                SuccessResult(settingCall.await().body()!!)

            } else if (settingCall.await().code() == 400) {
                val idResponse = settingCall.await()

                // The error body is parsed as an ErrorArray and only its first entry is kept; an
                // empty list makes errors[0] throw, which the generic Exception catch below turns
                // into a plain Failure.
                idResponse.errorBody()?.let {
                    val itErrorResponse = Gson().fromJson(
                        it.string(),
                        ErrorArray::class.java
                    )
                    Failure(itErrorResponse.errors[0], Throwable())
                } ?: run {
                    Failure(Throwable())
                }
            } else {
                Failure(Throwable())
            }
        } catch (e: HttpException) {
            // The HttpException may carry the server response, whose error body is parsed the same
            // way as in the 400 case.
            val errorBody = e.response()?.errorBody()
            if (errorBody != null) {
                try {
                    val errorResponse = Gson().fromJson(
                        errorBody.string(),
                        ErrorArray::class.java
                    )
                    Failure(errorResponse.errors[0], e)
                } catch (exception: Exception) {
                    Failure(e)
                }
            } else {
                Failure(e)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine is not reported as a settings failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * Writes each section under its own key as JSON, with a separate edit and apply per key. apply
     * updates the in-memory SharedPreferences at once, so a getter called right after this returns
     * the new value.
     */
    fun saveSettings(settings: SettingsData) {
        settingsPreferences.prefs.edit().putString(
            settingsPreferences.personalDataKey,
            Gson().toJson(settings.personalData)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.languageKey,
            Gson().toJson(settings.language)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.regionalConfigurationKey,
            Gson().toJson(settings.regionalConfiguration)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.memberPermissionKey,
            Gson().toJson(settings.memberPermission)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.centerSettingAndPermissionKey,
            Gson().toJson(settings.centerSettingAndPermission)
        ).apply()

        // The scale flag that the weigh screen and the settings' scale row read: her scale, with the
        // centre's Bluetooth scale.
        settingsPreferences.prefs.edit().putBoolean(
            "IS_ACTIVE_SCALE",
            settings.memberPermission.isActiveScale && settings.centerSettingAndPermission.centerPermission.isActiveBtScale
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.bookingSettingKey,
            Gson().toJson(settings.bookingSetting)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.autoLoginSettingsKey,
            Gson().toJson(settings.autoLoginSettings)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.homeSettingKey,
            Gson().toJson(settings.homeSetting)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.memberPreferenceKey,
            Gson().toJson(settings.memberPreference)
        ).apply()

        // The flag goes to JSON and back through toBoolean, so only the JSON text true stores
        // true; false or null stores false.
        settingsPreferences.prefs.edit().putBoolean(
            settingsPreferences.wantPreferenceKey,
            Gson().toJson(settings.memberPreference.notifications.wantPreference).toBoolean()
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.timeZoneKey,
            Gson().toJson(settings.timeZoneData)
        ).apply()

        // Stored the same way as the wantPreference flag above.
        settingsPreferences.prefs.edit().putBoolean(
            settingsPreferences.wantPollsKey,
            Gson().toJson(settings.memberPermission.wantPolls).toBoolean()
        ).apply()

        // urlPhoto and urlAvatar are also kept as JSON strings, so the stored text includes the
        // JSON quotes; getAvatarUrl reads them from the personal data entry instead.
        settingsPreferences.prefs.edit().putString(
            settingsPreferences.urlPhotoKey,
            Gson().toJson(settings.personalData.urlPhoto)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.urlAvatarKey,
            Gson().toJson(settings.personalData.urlAvatar)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.currencyKey,
            Gson().toJson(settings.currency)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.countryKey,
            Gson().toJson(settings.country)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.rewardsSettingKey,
            Gson().toJson(settings.rewardsSetting)
        ).apply()

        settingsPreferences.prefs.edit().putString(
            settingsPreferences.corporateSettingKey,
            Gson().toJson(settings.corporateSetting)
        ).apply()
    }

    /**
     * Sends the scale configuration for the member id kept in LoginPreferences. Only on a
     * successful response are gender, birthdate, activity level and height copied into the stored
     * personal data, so the local copy changes only after the server accepts it.
     */
    suspend fun updatePersonalSettings(bascule: BasculeConfig): Result<Unit> {
        return try {
            val idGym = UrlUtils.getBaseUrl(context, R.string.url_base)

            // The path resource is a format string whose placeholder takes the member id.
            val idReligion = idGym + context.getString(
                R.string.ruta_put_update_personal_settings,
                loginPreferences.getIdSocio()
            )

            val response = settingApi.updateBasculeConfig(
                idReligion,
                bascule
            ).await()

            if (response.isSuccessful) {
                val personalData = getPersonalData()
                personalData.gender = bascule.gender
                personalData.birthdate = bascule.birthdate
                personalData.activityLevel = bascule.activityLevel
                // Height is converted to Double to fit the personal data's height field.
                personalData.height = bascule.height.toDouble()
                savePersonalData(personalData)
                SuccessResult(Unit)
            } else {
                // A response outside the 2xx range leaves the stored personal data as it was.
                Failure(Throwable())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * Keeps the scale settings picked on the scale screen in the stored personal data: gender as
     * picked (0..1), the activity level picked 0-based (0..3) and stored 1-based.
     */
    fun setUnitConfig(gender: Int, activityLevel: Int) {
        val personalData = getPersonalData()
        personalData.gender = gender
        // For example, a picked level of 0 is stored as 1 and a picked level of 3 is stored as 4.
        personalData.activityLevel = activityLevel + 1
        savePersonalData(personalData)
    }

    /**
     * Replaces the whole personal data entry. Callers read a copy with getPersonalData, change
     * fields and pass it back, as updatePersonalSettings and setUnitConfig do.
     */
    fun savePersonalData(personalDataSettings: PersonalDataSettings) {
        settingsPreferences.prefs.edit().putString(
            settingsPreferences.personalDataKey,
            Gson().toJson(personalDataSettings)
        ).apply()
    }

    /**
     * Like the getters below, this parses whatever JSON is under its key, so it relies on
     * saveSettings or savePersonalData having stored the entry.
     */
    fun getPersonalData(): PersonalDataSettings {
        val personalData = settingsPreferences.prefs.getString(settingsPreferences.personalDataKey, "") ?: ""
        return Gson().fromJson(personalData, PersonalDataSettings::class.java)
    }

    /** The member programme's settings (rewards and poll points), as the poll dialogs read them. */
    fun settings(): RewardsAppSetting = getRewardsSetting()

    /** The member programme's settings (the rewards setting) under the name the screens read. */
    fun getMemberSettings(): RewardsAppSetting = getRewardsSetting()

    /**
     * The member's answer to the home's face recognition prompt (FaceRecognitionDialogAction's
     * ordinal), kept where the face recognition state is read (FaceRecognitionPreferences).
     */
    val dialogActionPreference: com.zalnerix.settings.ui.StoredValue
        get() = app.core.storage.FaceRecognitionPreferences(context).let { com.zalnerix.settings.ui.StoredValue(it.prefs, it.stateKey) }

    /** The member's first name, as the assistant's progress card greets them. */
    fun getUserName(): String = getPersonalData().name

    fun getRewardsSetting(): RewardsAppSetting {
        val settings = settingsPreferences.prefs.getString(settingsPreferences.rewardsSettingKey, "") ?: ""
        return Gson().fromJson(settings, RewardsAppSetting::class.java)
    }

    /**
     * The centre's permissions read here also gate the public profile check in
     * isPublicProfileEligible.
     */
    fun getCenterSettingAndPermission(): CenterSettingAndPermissionDataSettings {
        val settings = settingsPreferences.prefs.getString(settingsPreferences.centerSettingAndPermissionKey, "") ?: ""
        return Gson().fromJson(settings, CenterSettingAndPermissionDataSettings::class.java)
    }

    fun getBookingSettings(): BookingDataSettings {
        val settings = settingsPreferences.prefs.getString(settingsPreferences.bookingSettingKey, "") ?: ""
        return Gson().fromJson(settings, BookingDataSettings::class.java)
    }

    /**
     * shouldShowOnBoarding reads its two onboarding flags from this entry.
     */
    fun getMemberPermission(): MemberPermissionDataSettings {
        val settings = settingsPreferences.prefs.getString(settingsPreferences.memberPermissionKey, "") ?: ""
        return Gson().fromJson(settings, MemberPermissionDataSettings::class.java)
    }

    fun getMemberPreferences(): MemberPreferencesDataSettings {
        val preference = settingsPreferences.prefs.getString(settingsPreferences.memberPreferenceKey, "") ?: ""
        return Gson().fromJson(preference, MemberPreferencesDataSettings::class.java)
    }

    fun getTimeZone(): TimeZoneData {
        val settings = settingsPreferences.prefs.getString(settingsPreferences.timeZoneKey, "") ?: ""
        return Gson().fromJson(settings, TimeZoneData::class.java)
    }

    fun getRegionalConfiguration(): RegionalConfigurationDataSettings {
        val settings = settingsPreferences.prefs.getString(settingsPreferences.regionalConfigurationKey, "") ?: ""
        return Gson().fromJson(settings, RegionalConfigurationDataSettings::class.java)
    }

    /** The personal data and regional settings under the names the diet form reads them by. */
    fun getPersonalDataSettings(): PersonalDataSettings = getPersonalData()

    /**
     * The aliases from here down return what the getters they call return, so each reflects only
     * the last save.
     */
    fun getRegionalSettings(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getCenterSettings(): CenterSettingAndPermissionDataSettings = getCenterSettingAndPermission()

    fun getMemberData(): PersonalDataSettings = getPersonalData()

    /** The stored settings under the names the centre tab's section clicks read them by. */
    val cache: SettingsRepository
        get() = this

    fun centerInfo(): CenterSettingAndPermissionDataSettings = getCenterSettingAndPermission()

    fun appConfig(): BookingDataSettings = getBookingSettings()

    fun rewardsInfo(): RewardsAppSetting = getRewardsSetting()

    /** The rewards setting as stored now, as the rewards tutorial's last step reads it (ChatModule.tutorialState). */
    fun snapshot(): RewardsAppSetting = getRewardsSetting()

    /**
     * The same CustomAppRepository as customAppData and the constructor field.
     */
    val customization: CustomAppRepository
        get() = customAppRepository

    /**
     * Returns this repository, so urls.baseUrl() resolves to the same domain as getPathDomain.
     */
    val urls: SettingsRepository
        get() = this

    fun baseUrl(): String = getPathDomain()

    /** The induction assistant's flags (the diary shows the assistant card until it is complete). */
    val onboardingPreferences: BraveVanPreferences
        get() = braveVanPreferences

    /** The app's colours: the centre's primary colour and the accent. */
    val appColors: AppColors
        get() = AppColors(customAppRepository.getCustomColor(), ContextCompat.getColor(context, R.color.action_accent_blue))

    /** The code of the member's language, stored with the settings (the shop shows its texts in it). */
    fun getLanguage(): String {
        // With no entry stored, the default is an empty string.
        val language = settingsPreferences.prefs.getString(settingsPreferences.languageKey, "") ?: ""
        // Gson parses an empty string to null, so a missing language gives an empty code rather
        // than an exception.
        return Gson().fromJson(language, com.zalnerix.common.entities.api.LanguageDataSettings::class.java)?.codeLanguage ?: ""
    }

    /** The centre's domain that the shop's paths are resolved against. */
    fun getPathDomain(): String = UrlUtils.getBaseUrl(context, R.string.url_base)

    fun getCurrency(): Currency {
        val settings = settingsPreferences.prefs.getString(settingsPreferences.currencyKey, "") ?: ""
        // Unlike the other getters, a missing entry falls back to a default Currency instead of
        // null.
        return Gson().fromJson(settings, Currency::class.java) ?: Currency()
    }

    /**
     * Prefers a non-blank avatar URL. Otherwise it returns the photo URL, unless that URL is blank
     * or contains nofoto.jpg, in which case it returns null. For example, an empty avatar and a
     * photo URL ending in nofoto.jpg give null.
     */
    fun getAvatarUrl(): String? {
        val personalData = getPersonalData()
        return if (personalData.urlAvatar.isNullOrBlank().not()) {
            personalData.urlAvatar
        } else {
            val photoUrl = personalData.urlPhoto

            if (photoUrl.contains("nofoto.jpg").not() && photoUrl.isNotBlank()) {
                photoUrl
            } else {
                null
            }
        }
    }

    fun shouldShowOnBoarding(): Boolean {
        // True only while the member has not answered onboarding, onboarding is active in the
        // member permission, and BraveVanPreferences' finish-later flag is unset; a missing flag
        // counts as false.
        return (getMemberPermission().isAnsweredOnBoarding.not()) && getMemberPermission().isActiveOnBoarding && (braveVanPreferences.prefs.getBoolean(
            braveVanPreferences.finishLaterKey,
            false
        ).not())
    }

    /**
     * Needs the centre's public profile permission and an age of 16 or more. The age is what
     * yearsSinceDate counts from the birthdate read as yyyy-MM-dd, so a count of 15 is not
     * eligible.
     */
    fun isPublicProfileEligible(): Boolean {
        val gymIsEnabled = getCenterSettingAndPermission().centerPermission.isVisiblePublicProfile

        return gymIsEnabled && getPersonalData().birthdate.yearsSinceDate("yyyy-MM-dd") >= 16
    }
}
