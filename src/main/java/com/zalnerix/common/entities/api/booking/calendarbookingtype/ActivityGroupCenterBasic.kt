/*
 * Plain record tying a group activity's id and name to a center id, plus four image-related
 * strings.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype

data class ActivityGroupCenterBasic(
    val groupActivity: String,
    val id: Int,
    val idCenter: Int,
    val idGroupActivity: Int,
    val photo: String,
    val photoBand: String,
    val urlPhoto: String,
    val urlPhotoBand: String
)
