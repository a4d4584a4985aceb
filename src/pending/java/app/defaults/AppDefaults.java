/*
 * Builds one AppComponent when the class loads, passes it to DataModuleDeclaration.INSTANCE, and
 * publishes it as defaults.
 */
package app.defaults;

import di.AppComponent;

public abstract class AppDefaults {
    public static final AppComponent defaults;

    static {
        DataModuleDeclaration declaration = DataModuleDeclaration.INSTANCE;
        AppComponent module = new AppComponent(false);
        declaration.invoke(module);
        defaults = module;
    }
}
