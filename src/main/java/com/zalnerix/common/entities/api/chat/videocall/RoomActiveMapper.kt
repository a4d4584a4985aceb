package com.zalnerix.common.entities.api.chat.videocall

import com.zalnerix.common.entities.uimodel.chat.RoomActive

/**
 * The room the member is being called into: its id, the calling author's full name and photo.
 */
fun RoomActiveDto.toRoomActive(): RoomActive =
    RoomActive(identity.id, data.author.friendlyName, data.author.urlPhoto)
