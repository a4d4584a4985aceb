// Stand-in for com.twilio.conversations.Message (Twilio Conversations SDK, not served by any registry): one message of a conversation, as the stand-in server stored it.
package com.twilio.conversations;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Message {
    private final long index;
    private final String sid;
    private final String author;
    private final String body;
    private final String dateCreated;
    private final List<Media> attachedMedia;

    Message(JSONObject json) {
        index = json.optLong("index");
        sid = json.optString("sid");
        author = json.optString("author");
        // A message without text (a file alone) has an empty body; the app reads it without a null check.
        body = json.isNull("body") ? "" : json.optString("body", "");
        dateCreated = json.optString("dateCreated");
        List<Media> media = new ArrayList<>();
        JSONArray array = json.optJSONArray("media");
        for (int i = 0; array != null && i < array.length(); i++) {
            media.add(new Media(array.optJSONObject(i)));
        }
        attachedMedia = Collections.unmodifiableList(media);
    }

    public long getMessageIndex() {
        return index;
    }

    public String getSid() {
        return sid;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    /** ISO 8601 time the server stored the message. */
    public String getDateCreated() {
        return dateCreated;
    }

    public List<Media> getAttachedMedia() {
        return attachedMedia;
    }

    @Override
    public String toString() {
        return "Message(" + index + ", " + sid + ", " + author + ", " + body + ")";
    }

    public enum UpdateReason {
        BODY, ATTRIBUTES, DELIVERY_RECEIPT
    }
}
