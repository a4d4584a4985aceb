// Stand-in for com.twilio.conversations.Media (Twilio Conversations SDK, not served by any registry): a file attached to a message.
package com.twilio.conversations;

import org.json.JSONObject;

public final class Media {
    private final String sid;
    private final String filename;
    private final String contentType;
    private final MediaCategory category;

    Media(JSONObject json) {
        sid = json.optString("sid");
        filename = json.isNull("filename") ? null : json.optString("filename");
        contentType = json.optString("contentType");
        MediaCategory c;
        try {
            c = MediaCategory.valueOf(json.optString("category", "MEDIA"));
        } catch (IllegalArgumentException e) {
            c = MediaCategory.MEDIA;
        }
        category = c;
    }

    public String getSid() {
        return sid;
    }

    public String getFilename() {
        return filename;
    }

    public String getContentType() {
        return contentType;
    }

    public MediaCategory getCategory() {
        return category;
    }

    public enum MediaCategory {
        MEDIA, BODY, HISTORY
    }
}
