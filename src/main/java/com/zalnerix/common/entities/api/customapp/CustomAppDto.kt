/*
 * Groups the app's appearance, center, profile, home, chat, permission, tab and QR settings.
 */
package com.zalnerix.common.entities.api.customapp

/**
 * Every section is required, since none is nullable or has a default.
 */
data class CustomAppDto(
    val appearance: CustomAppearance,
    val center: CenterCustomization,
    val profile: ProfileCustomization,
    val start: HomeCustomization,
    val chat: ChatCustomization,
    val memberPermissions: CustomMemberPermission,
    val tabs: NavMenuSections,
    val qrs: QrsCustomizationData
)
