/*
 * One diary activity entry held as a plain record.
 */
package com.zalnerix.common.entities.api.home

/**
 * Nullable fields default to null, so callers need supply only action, date, id, idAction,
 * duration and name.
 */
data class DiaryActivityDataItem(
    val idV2: String? = null,
    val idActionV2: String? = null,
    val action: Int,
    val date: String,
    val id: Int,
    val idAction: Int,
    val duration: Int,
    val name: String,
    val staff: String? = null,
    val idStaff: String? = null,
    val room: String? = null,
    val urlImage: String? = null,
    val url: String? = null,
    val description: String? = null,
    val orderBookingWaitText: String? = null
)
