// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): the history or sessions client.
package com.google.android.gms.fitness.internal;

import android.content.Context;

public final class FitnessApiClient extends BaseApiClient {
    public FitnessApiClient(Context context, ApiDescriptor api, AccountOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
