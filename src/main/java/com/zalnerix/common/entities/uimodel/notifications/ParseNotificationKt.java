/*
 * Converts an incoming NewMessage into a ConversationActiveDtoItem marked active: the message
 * origin serves as both chat id and receiver, the sender as author, and the current time,
 * formatted by DateUtils, as the date. Media is parsed from JSON with Gson.
 */
package com.zalnerix.common.entities.uimodel.notifications;

import kotlin.jvm.internal.Intrinsics;
import app.ui3.DateUtils;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.chat.MediaListDto;
import com.zalnerix.common.entities.api.chat.MessageDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;

import java.util.Collections;

import java.util.Calendar;
import java.util.List;

public final class ParseNotificationKt {
    public static final ConversationActiveDtoItem toConversationDto(NewMessage newMessage) {
        Intrinsics.checkNotNullParameter(newMessage, "<this>");
        String chatId = newMessage.getIdentityOrigin();
        String message = newMessage.getLastMessage();
        // The message date is when this conversion runs, not when the message was sent.
        String dateString = DateUtils.INSTANCE.formatUtcTimestamp(Calendar.getInstance().getTimeInMillis());
        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
        String id = newMessage.getIdentitySender();
        String receiverId = newMessage.getIdentityOrigin();
        List media = Collections.EMPTY_LIST;
        // A null payload also ends in the catch: Gson yields null, checkNotNull throws, and media
        // stays empty.
        try {
            Object parsed = new Gson().fromJson(newMessage.getMedia(), MediaListDto.class);
            Intrinsics.checkNotNull(parsed);
            media = (List) parsed;
        } catch (Exception unused) {
            // an unparsable media payload leaves the media list empty
        }
        MessageDto lastMessage = new MessageDto(message, dateString, "", id, receiverId, -1L, media);
        String name = newMessage.getName();
        return new ConversationActiveDtoItem(true, chatId, "", lastMessage, new java.util.ArrayList(), null, name, Collections.EMPTY_LIST);
    }
}
