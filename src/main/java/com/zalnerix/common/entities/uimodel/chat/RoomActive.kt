/*
 * Plain holder pairing a room id with a name and photo URL; not Parcelable.
 */
package com.zalnerix.common.entities.uimodel.chat

data class RoomActive(
    val idRoom: String,
    val completeName: String,
    val urlPhoto: String
)
