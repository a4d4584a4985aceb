/*
 * Builds one AppComponent when the class loads by running ModuleDefinition.coreModule on it.
 */
package app.config2;

import injection.AppComponent;

public abstract class ConfigHolderA {
    public static final AppComponent options;

    static {
        ModuleDefinition definition = ModuleDefinition.coreModule;
        AppComponent c = new AppComponent(false);
        definition.invoke(c);
        options = c;
    }
}
