/*
 * Bundles a private preference file with the one key used for stored accounts; it has no read or
 * write methods of its own.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccountsPreferences {

    public final SharedPreferences prefs;
    public final String accountsKey;

    public AccountsPreferences(Context context) {
        // A null context throws NullPointerException here, before any file is opened.
        Intrinsics.checkNotNullParameter(context, "context");

        this.prefs = context.getSharedPreferences("AccountsLocalPreferences", Context.MODE_PRIVATE);
        this.accountsKey = "AccountsLocalPreferences_Accounts";
    }

}
