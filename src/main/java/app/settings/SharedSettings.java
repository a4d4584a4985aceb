package app.settings;

/**
 * Holds settings built once at class initialisation by applying AppComponentSetup to a fresh
 * instance.
 */
public abstract class SharedSettings {
    public static final hi.a_2 defaultSettings;

    static {
        AppComponentSetup appComponentSetup = AppComponentSetup.INSTANCE;
        hi.a_2 settings = new hi.a_2(false);
        appComponentSetup.invoke(settings);
        defaultSettings = settings;
    }
}
