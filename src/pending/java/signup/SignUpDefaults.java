package signup;

public abstract class SignUpDefaults {
    /**
     * Created once when the class initializes, and shared by every reader.
     */
    public static final Q6.g_2 defaultConfig = new Q6.g_2(28, 0);
}
