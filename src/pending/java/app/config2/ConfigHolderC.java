/*
 * Builds one AppComponent when the class loads by running ModuleDefinition.dataModule on it.
 */
package app.config2;

import injection.AppComponent;

public abstract class ConfigHolderC {
    public static final AppComponent defaults;

    static {
        ModuleDefinition definition = ModuleDefinition.dataModule;
        AppComponent c = new AppComponent(false);
        definition.invoke(c);
        defaults = c;
    }
}
