/*
 * Holds one shared configuration object, created once when the class loads.
 */
package signup;

public abstract class SignUpDefaults {
    public static final companions.SharedCompanion defaultConfig = new companions.SharedCompanion();
}
