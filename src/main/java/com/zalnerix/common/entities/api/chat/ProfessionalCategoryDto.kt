/*
 * Groups professionals under a category; staff defaults to an empty list when omitted.
 */
package com.zalnerix.common.entities.api.chat

data class ProfessionalCategoryDto(
    val id: Int,
    val name: String,
    val type: Int,
    val color: String,
    val image: ImageDto?,
    val staff: List<ProfessionalForNewChatDto> = ArrayList()
)
