// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging resolves, but needs FirebaseApp and Google's push servers): a Service that hands each start intent to handleIntent.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A push arrives as a start intent whose extras are the message data; a new token as ACTION_NEW_TOKEN. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            } else {
                handleIntent(intent);
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
    }

    public void onNewToken(String token) {
    }
}
