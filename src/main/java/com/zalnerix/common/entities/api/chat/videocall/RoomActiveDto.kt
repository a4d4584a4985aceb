/*
 * Pairs an active room's author data with its identity and expiry.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class RoomActiveDto (
    val data: RoomActiveData,
    val identity: RoomActiveIdentity
)
