/*
 * Maps a MediaDto to the UI Media model, copying the sid and content type as they are and turning
 * a null filename into an empty string.
 */
package com.zalnerix.common.entities.api.chat;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.chat.Media;

public final class MediaDtoKt {
    public static final Media toMedia(MediaDto mediaDto) {
        Intrinsics.checkNotNullParameter(mediaDto, "<this>");
        String sid = mediaDto.getSid();
        String filename = mediaDto.getFilename();
        if (filename == null) {
            filename = "";
        }
        return new Media(sid, filename, mediaDto.getContent_type());
    }
}
