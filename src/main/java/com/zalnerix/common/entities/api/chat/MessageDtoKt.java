/*
 * Maps a MessageDto to the UI Message model. It picks the display text and converts every attached
 * MediaDto through MediaDtoKt.toMedia, keeping the media order.
 */
package com.zalnerix.common.entities.api.chat;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.chat.Media;
import com.zalnerix.common.entities.uimodel.chat.Message;


import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MessageDtoKt {
    public static final Message toMessage(MessageDto messageDto) {
        String text;
        Intrinsics.checkNotNullParameter(messageDto, "<this>");
        String id = messageDto.getId();
        String idAuthor = messageDto.getIdAuthor();
        // Use the first media's file name; fall back to the body when there is no media
        try {
            // CollectionsKt.first throws on an empty media list, and the catch then falls back to
            // the body. Example: no media and body "hi" gives "hi"; one media with a null filename
            // gives "" and never uses the body.
            String filename = ((MediaDto) CollectionsKt.first(messageDto.getMedia())).getFilename();
            text = filename != null ? filename : "";
        } catch (Exception e) {
            String body = messageDto.getBody();
            text = body != null ? body : "";
        }
        long index = messageDto.getIndex();
        String createDate = messageDto.getCreateDate();
        Iterable<MediaDto> media = messageDto.getMedia();
        // Sizes the list to the media count when it is a Collection, otherwise to a default of 10.
        ArrayList<Media> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(media, 10));
        for (MediaDto mediaDto : media) {
            arrayList.add(MediaDtoKt.toMedia(mediaDto));
        }
        return new Message(id, idAuthor, text, index, createDate, arrayList);
    }
}
