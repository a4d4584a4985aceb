package app.chat.nav;

import Df.c0_2;

/**
 * Built once at class load, because values() returns a new array on every call.
 */
public abstract class ChatEntries {
    // Cached enum entries used for when-mappings.
    public static final kotlin.enums.EnumEntries entries = c0_2.K0(app.ui3.EntryType.values());
}
