package signup;

import companions.SharedCompanion;

/**
 * Safe Args directions of the login destination; LoginClickListener navigates by the action id
 * (action_login_to_recover_password).
 */
public final class LoginDirections {
    public static final SharedCompanion companion = new SharedCompanion();

    private LoginDirections() {
    }
}
