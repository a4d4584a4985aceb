/*
 * Holds a room identifier and its expiry date, kept as text.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class RoomActiveIdentity (
    val expireDate: String,
    val id: String
)
