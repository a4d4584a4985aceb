package app.common.util;

/**
 * Outcome of picking a file for a chat message, by ordinal: READY shows its name in the locked
 * input, TOO_LARGE and ERROR drop it with a toast.
 */
public enum AttachmentStatus {
    READY,
    TOO_LARGE,
    ERROR
}
