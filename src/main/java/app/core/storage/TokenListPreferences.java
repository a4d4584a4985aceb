/*
 * Reads a token list string from a private preference file and returns "" when none is stored. An
 * enable key sits alongside it but is not read here.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenListPreferences {

    public final String listKey;
    public final String enableKey;
    public final SharedPreferences prefs;

    public TokenListPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.listKey = "TOKEN_LIST_PREFERENCES_KEY";
        this.enableKey = "TOKEN_LIST_PREFERENCES_KEY_ENABLE_KEY";
        this.prefs = context.getSharedPreferences("TOKEN_LIST_PREFERENCES", Context.MODE_PRIVATE);
    }

    public final String getTokenList() {
        // The string is returned exactly as stored; no splitting into separate tokens happens in
        // this method.
        String tokenList = this.prefs.getString(this.listKey, "");

        return tokenList == null ? "" : tokenList;
    }

}
