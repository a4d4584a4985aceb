package app.ui3;

import com.google.android.gms.common.api.Scope;

/**
 * The profile screens' fitness-connection helper that ProfileFragmentViewModel keeps for its
 * fragment; it holds no state of its own.
 */
public final class ProfileUtil {
    /** The Google Fit scopes the profile's fitness reads need (activity, location, sleep). */
    public static final Scope[] permissions = {
            new Scope("https://www.googleapis.com/auth/fitness.activity.read"),
            new Scope("https://www.googleapis.com/auth/fitness.location.read"),
            new Scope("https://www.googleapis.com/auth/fitness.sleep.read")
    };

    public ProfileUtil() {
    }
}
