// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served by any registry): keeps the logged events on the device instead of sending them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The names of the events logged in this process, oldest first. */
    public static final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
        Log.d("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }
}
