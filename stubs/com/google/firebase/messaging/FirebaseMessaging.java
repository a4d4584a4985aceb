// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging resolves, but needs FirebaseApp set up and Google's push servers, which no run here reaches): hands out this install's token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token;

    private FirebaseMessaging(String token) {
        this.token = token;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(System.getProperty("standin.fcm.token", "standin-" + UUID.randomUUID()));
        }
        return instance;
    }

    /** The registration token, as a completed task (listeners run on the main thread). */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
