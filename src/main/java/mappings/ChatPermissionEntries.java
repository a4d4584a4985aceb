package mappings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import permissions.ChatPermission;

/** The entries of ChatPermission, in declaration order. */
public final class ChatPermissionEntries {
    public static final EnumEntries<ChatPermission> entries = EnumEntriesKt.enumEntries(ChatPermission.values());

    private ChatPermissionEntries() {
    }
}
