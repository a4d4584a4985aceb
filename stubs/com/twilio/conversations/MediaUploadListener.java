// Stand-in for com.twilio.conversations.MediaUploadListener (Twilio Conversations SDK, not served by any registry): the progress of one media upload.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface MediaUploadListener {
    void onStarted();

    void onProgress(long bytes);

    void onCompleted(String mediaSid);

    void onFailed(ErrorInfo errorInfo);

    /** The interface's default bodies, as Kotlin compiles them for Java callers. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onStarted(MediaUploadListener listener) {
        }

        public static void onProgress(MediaUploadListener listener, long bytes) {
        }

        public static void onCompleted(MediaUploadListener listener, String mediaSid) {
        }

        public static void onFailed(MediaUploadListener listener, ErrorInfo errorInfo) {
        }
    }
}
