/*
 * Holds the private SharedPreferences file SETTINGS_PREFERENCES and the key names under which each
 * settings section is stored. Callers read and write through prefs with these keys. For example,
 * ChangeLanguageRepository reads languageKey and parses it as LanguageDataSettings JSON. The
 * constructor only sets constants and opens the file, so every instance reads and writes the same
 * stored data.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings of the signed-in member, each section kept as JSON under its own key in one private
 * file (written by SettingsRepository.saveSettings).
 */
public final class SettingsPreferences {

    public final SharedPreferences prefs;
    public final String personalDataKey;
    public final String languageKey;
    public final String regionalConfigurationKey;
    public final String memberPermissionKey;
    public final String centerSettingAndPermissionKey;
    public final String bookingSettingKey;
    public final String autoLoginSettingsKey;
    public final String homeSettingKey;
    public final String memberPreferenceKey;
    public final String wantPreferenceKey;
    public final String timeZoneKey;
    public final String wantPollsKey;
    public final String urlPhotoKey;
    public final String urlAvatarKey;
    public final String currencyKey;
    public final String countryKey;
    public final String rewardsSettingKey;
    public final String corporateSettingKey;

    public SettingsPreferences(Context context) {
        // Kotlin's null check throws at once for a null context, before any key is set or the file
        // is opened.
        Intrinsics.checkNotNullParameter(context, "context");

        // Each key names one stored section. Renaming a key leaves data saved under the old name
        // unread, so that section would look absent.
        this.personalDataKey = "PERSONAL_DATA_KEY";
        this.languageKey = "LANGUAGE_KEY";
        this.regionalConfigurationKey = "REGIONAL_CONFIGURATION_KEY";
        this.memberPermissionKey = "MEMBER_PERMISSION_KEY";
        this.centerSettingAndPermissionKey = "CENTER_SETTING_AND_PERMISSION_KEY";
        this.bookingSettingKey = "BOOKING_SETTING_KEY";
        this.autoLoginSettingsKey = "AUTO_LOGIN_SETTINGS_KEY";
        this.homeSettingKey = "HOME_SETTING_KEY";
        this.memberPreferenceKey = "MEMBER_PREFERENCE_KEY";
        this.wantPreferenceKey = "WANT_PREFERENCE_KEY";
        this.timeZoneKey = "TIME_ZONE_KEY";
        this.wantPollsKey = "WANT_POLLS_KEY";
        this.urlPhotoKey = "URL_PHOTO_KEY";
        this.urlAvatarKey = "URL_AVATAR_KEY";
        this.currencyKey = "CURRENCY_KEY";
        this.countryKey = "COUNTRY_KEY";
        this.rewardsSettingKey = "REWARDS_SETTING_KEY";
        this.corporateSettingKey = "CORPORATE_SETTING_KEY";
        // Opened last, after the keys. Keeping this file name is what lets earlier stored settings
        // be found again.
        this.prefs = context.getSharedPreferences("SETTINGS_PREFERENCES", Context.MODE_PRIVATE);
    }

}
