// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a client's connection, whose dispatcher
// runs the calls enqueued on it on the main thread, as Fit's answers arrive.
package com.google.android.gms.fitness.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ClientHandle {
    public final ApiDescriptor api;
    public final GoogleSignInAccount account;
    public final Dispatcher dispatcher = new Dispatcher();

    public ClientHandle(ApiDescriptor api, GoogleSignInAccount account) {
        this.api = api;
        this.account = account;
    }

    public static final class Dispatcher {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void enqueue(int priority, ApiCall call) {
            handler.post(call::execute);
        }
    }
}
