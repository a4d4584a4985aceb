// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): the last signed-in Google account
// and its granted scopes (GoogleSignIn), and the state checks the app's inlined builders make (handed on to
// play-services-basement's Preconditions). No Google account signs in here (see common.FitConnectionHelper).
package com.google.android.gms.fitness.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class GmsSupport {
    private GmsSupport() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope[] scopes) {
        return account != null && account.grantedScopes.containsAll(Arrays.asList(scopes));
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void checkStateFormatted(boolean expression, String format, Object arg) {
        Preconditions.checkState(expression, format, arg);
    }

    public static void checkNotNull(Object reference, String message) {
        Preconditions.checkNotNull(reference, message);
    }
}
