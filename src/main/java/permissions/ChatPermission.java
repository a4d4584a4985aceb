package permissions;

/**
 * The permissions the conversation screen asks for before a file is attached (value is the
 * Android permission name): the files come from the device's shared storage.
 */
public enum ChatPermission {
    READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE");

    public final String value;

    ChatPermission(String value) {
        this.value = value;
    }
}
