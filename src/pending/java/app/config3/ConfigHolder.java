/*
 * Builds one AppComponent when the class loads, lets FeatureModule configure it, then exposes it
 * as settings.
 */
package app.config3;

import injection.AppComponent;

/**
 * Holds the AppComponent configured by FeatureModule.
 */
public abstract class ConfigHolder {

    public static final AppComponent settings;

    static {
        AppComponent appComponent = new AppComponent(false);
        FeatureModule.INSTANCE.invoke(appComponent);
        settings = appComponent;
    }
}
