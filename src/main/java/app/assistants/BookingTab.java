package app.assistants;

/**
 * The tabs of the add-guest screen; a new guest is entered by name and e-mail.
 */
public enum BookingTab {
    NEW_GUEST
}
