// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): the options a Fit client is built with
// (FitnessOptions for a signed-in account).
package com.google.android.gms.fitness.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountOptions {
    public final Context context;
    public final GoogleSignInAccount account;

    public AccountOptions(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }
}
