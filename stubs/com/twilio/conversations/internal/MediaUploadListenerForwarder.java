// Stand-in for com.twilio.conversations.internal.MediaUploadListenerForwarder (Twilio Conversations SDK, not served by any registry): hands upload events to the app's listener (a = completed, b = started, d = failed).
package com.twilio.conversations.internal;

import com.twilio.conversations.MediaUploadListener;
import com.twilio.util.ErrorInfo;

public final class MediaUploadListenerForwarder {
    private final MediaUploadListener listener;

    public MediaUploadListenerForwarder(MediaUploadListener listener) {
        this.listener = listener;
    }

    public static void a(MediaUploadListenerForwarder forwarder, String mediaSid) {
        if (forwarder.listener != null) {
            forwarder.listener.onCompleted(mediaSid);
        }
    }

    public static void b(MediaUploadListenerForwarder forwarder) {
        if (forwarder.listener != null) {
            forwarder.listener.onStarted();
        }
    }

    public static void d(MediaUploadListenerForwarder forwarder, ErrorInfo errorInfo) {
        if (forwarder.listener != null) {
            forwarder.listener.onFailed(errorInfo);
        }
    }
}
