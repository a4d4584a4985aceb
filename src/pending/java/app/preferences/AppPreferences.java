/*
 * Builds one AppComponent when the class loads, passes it to PreferencesDeclaration.INSTANCE, and
 * publishes it as config.
 */
package app.preferences;

import di.AppComponent;

public abstract class AppPreferences {
    public static final AppComponent config;

    static {
        PreferencesDeclaration declaration = PreferencesDeclaration.INSTANCE;
        AppComponent module = new AppComponent(false);
        declaration.invoke(module);
        config = module;
    }
}
