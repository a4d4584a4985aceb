/*
 * Holds a member's public-profile fields: an optional avatar, social handles and public name, plus
 * a visibility flag.
 */
package com.zalnerix.common.entities.api.icebreaker

import com.zalnerix.common.entities.api.BasicImage

data class IcebreakerDto(
    val avatar: BasicImage?,
    val instagram: String?,
    val isVisiblePublicProfile: Boolean,
    val publicName: String?,
    val tiktok: String?,
)
