// Stand-in for com.twilio.conversations.Participant (Twilio Conversations SDK, not served by any registry): a member of a conversation.
package com.twilio.conversations;

public final class Participant {
    private final String identity;

    Participant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public enum UpdateReason {
        ATTRIBUTES, LAST_READ_MESSAGE_INDEX, LAST_READ_TIMESTAMP
    }
}
