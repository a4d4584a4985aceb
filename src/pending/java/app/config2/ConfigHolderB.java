/*
 * Builds one AppComponent when the class loads by running ModuleDefinition.featureModule on it.
 */
package app.config2;

import injection.AppComponent;

public abstract class ConfigHolderB {
    public static final AppComponent settings;

    static {
        ModuleDefinition definition = ModuleDefinition.featureModule;
        AppComponent c = new AppComponent(false);
        definition.invoke(c);
        settings = c;
    }
}
