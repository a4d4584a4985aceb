/*
 * Wraps the author of an active room in one value.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class RoomActiveData (
    val author: AuthorDto
)
