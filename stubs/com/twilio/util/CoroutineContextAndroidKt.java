// Stand-in for com.twilio.util.CoroutineContextAndroidKt (Twilio Conversations SDK, not served by any registry): b runs a task the SDK queued.
package com.twilio.util;

public final class CoroutineContextAndroidKt {
    private CoroutineContextAndroidKt() {
    }

    public static void b(Runnable task) {
        task.run();
    }
}
