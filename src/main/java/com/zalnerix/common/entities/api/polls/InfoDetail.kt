package com.zalnerix.common.entities.api.polls

/**
 * Only name is nullable; the dates, room and staff are non-null strings.
 */
data class InfoDetail(
    val dateEnd: String,
    val dateStart: String,
    val name: String?,
    val roomName: String,
    val staff: String,
    /** Links of the class: its online session and its document; null when it has none. */
    val urlZoom: String? = null,
    val urlPdf: String? = null
)
