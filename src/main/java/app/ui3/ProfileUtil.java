package app.ui3;

/**
 * The profile screens' fitness-connection helper that ProfileFragmentViewModel keeps for its
 * fragment; it holds no state of its own.
 */
public final class ProfileUtil {
    public ProfileUtil() {
    }
}
