// Stand-in for com.twilio.conversations.CallbackListener (Twilio Conversations SDK, not served by any registry): the result of one chat call.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
