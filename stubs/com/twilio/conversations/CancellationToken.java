// Stand-in for com.twilio.conversations.CancellationToken (Twilio Conversations SDK, not served by any registry): cancels a running chat call.
package com.twilio.conversations;

public interface CancellationToken {
    void cancel();
}
