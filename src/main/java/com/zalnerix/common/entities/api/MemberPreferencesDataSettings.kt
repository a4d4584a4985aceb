package com.zalnerix.common.entities.api

/** The member's preferences from the settings call ("memberPreference"). */
data class MemberPreferencesDataSettings(
    val notifications: NotificationsPreferenceSettings,
    val terms: TermsPreferenceSettings,
    val isSetupPublicProfile: Boolean = false
)

/** "notifications" of memberPreference. */
data class NotificationsPreferenceSettings(
    val wantPreference: Boolean = false,
    var hasPushNotificationPending: Boolean = false
)

/** "terms" of memberPreference. */
data class TermsPreferenceSettings(
    val isAcceptedLOPD: Boolean = false,
    val isAceptedBiometricLOPD: Boolean = false,
    val isAnsweredBiometrics: Boolean = false
)
