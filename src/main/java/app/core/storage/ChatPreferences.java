/*
 * Stores chat display state. saveState records which screen and conversation are shown and sets
 * the notifications flag to false, each in its own asynchronous edit.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ChatPreferences {
    public final SharedPreferences prefs;

    public final String canShowNotificationsKey;
    public final String idConversationKey;
    public final String screenKey;

    public ChatPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("ChatLocalPreferences", Context.MODE_PRIVATE);
        this.canShowNotificationsKey = "ChatLocalPreferences_CanShowNotifications";
        this.idConversationKey = "ChatLocalPreferences_IdConversationDisplayed";
        this.screenKey = "ChatLocalPreferences_ScreenDisplayed";
    }

    /**
     * screen must be non-null because its id is read. idConversation may be null, and putString
     * with null removes that key.
     */
    public final void saveState(ChatScreen screen, String idConversation) {
        // Each apply updates memory before the next edit starts, so another thread may briefly see
        // the flag cleared before the id and screen are written.
        this.prefs.edit().putBoolean(this.canShowNotificationsKey, false).apply();

        this.prefs.edit().putString(this.idConversationKey, idConversation).apply();

        this.prefs.edit().putInt(this.screenKey, screen.id).apply();
    }

}
