// Stand-in for com.twilio.util.ErrorReason (Twilio Conversations SDK, not served by any registry): the kinds of chat failure.
package com.twilio.util;

public enum ErrorReason {
    Unknown("Unknown error"),
    NetworkError("Network error"),
    Unauthorized("Token rejected"),
    NotFound("Not found"),
    ContentTemplatesFetchError("Error fetching content templates"),
    MediaUploadError("Media upload error");

    private final String description;

    ErrorReason(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
