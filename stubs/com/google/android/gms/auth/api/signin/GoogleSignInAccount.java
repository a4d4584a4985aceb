// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a signed-in Google account,
// with the scopes granted to the app and the account's fitness history (which Fit keeps on Google's servers).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GoogleSignInAccount {
    public final Set<Scope> grantedScopes = new HashSet<>();
    public final List<DataPoint> dataPoints = new ArrayList<>();
    public final List<Session> sessions = new ArrayList<>();
}
