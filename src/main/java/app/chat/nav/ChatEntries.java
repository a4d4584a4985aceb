package app.chat.nav;

import kotlin.enums.EnumEntriesKt;

/**
 * Built once at class load, because values() returns a new array on every call.
 */
public abstract class ChatEntries {
    // Cached enum entries used for when-mappings.
    public static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(app.ui3.EntryType.values());
}
