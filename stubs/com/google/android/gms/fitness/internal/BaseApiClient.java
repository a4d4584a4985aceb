// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a client of one Fit API for one
// account (GoogleApi), holding the handle its calls run through.
package com.google.android.gms.fitness.internal;

import android.content.Context;

public abstract class BaseApiClient {
    public final ClientHandle clientHandle;

    protected BaseApiClient(Context context, ApiDescriptor api, AccountOptions options, ApiSettings settings) {
        this.clientHandle = new ClientHandle(api, options.account);
    }
}
