/*
 * Gson model for a settings payload in which each JSON key maps to one typed section object, from
 * personal data and language through booking, home, time zone, currency, country, rewards and
 * corporate settings.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName
import com.zalnerix.common.entities.api.acciona.CorporateDataDto
import com.zalnerix.common.entities.api.reward.RewardsAppSetting

/**
 * Most keys match their property names, but timeZone and rewardSetting are read into timeZoneData
 * and rewardsSetting. No property has a default value, and Gson fills fields reflectively, so a
 * missing key can leave a non-null property holding null.
 */
data class SettingsData(
    @SerializedName("personalData")
    val personalData: PersonalDataSettings,
    @SerializedName("language")
    val language: LanguageDataSettings,
    @SerializedName("regionalConfiguration")
    val regionalConfiguration: RegionalConfigurationDataSettings,
    @SerializedName("memberPermission")
    val memberPermission: MemberPermissionDataSettings,
    @SerializedName("centerSettingAndPermission")
    val centerSettingAndPermission: CenterSettingAndPermissionDataSettings,
    @SerializedName("bookingSetting")
    val bookingSetting: BookingDataSettings,
    @SerializedName("autoLoginSettings")
    val autoLoginSettings: ListExternalApps,
    @SerializedName("homeSetting")
    val homeSetting: HomeDataSettings,
    @SerializedName("memberPreference")
    val memberPreference: MemberPreferencesDataSettings,
    @SerializedName("timeZone") val timeZoneData: TimeZoneData,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("country") val country: Country,
    @SerializedName("rewardSetting") val rewardsSetting: RewardsAppSetting,
    @SerializedName("corporateSetting") val corporateSetting: CorporateDataDto
)
