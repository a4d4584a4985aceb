/*
 * Builds one Koin module in the static initializer by letting AppComponentSetup fill a new Module,
 * then exposes it as defaultSettings.
 */
package app.settings;

public abstract class SharedSettings {
    public static final org.koin.core.module.Module defaultSettings;

    static {
        AppComponentSetup appComponentSetup = AppComponentSetup.INSTANCE;
        org.koin.core.module.Module settings = new org.koin.core.module.Module(false);
        appComponentSetup.invoke(settings);
        defaultSettings = settings;
    }
}
