/*
 * Builds one AppComponent when the class loads by applying WeightKoinModule to a new component
 * created with false, and shares it through the static config field.
 */
package app.config6;

import di.AppComponent;

public abstract class AppConfig {
    public static final AppComponent config;

    static {
        WeightKoinModule declaration = WeightKoinModule.INSTANCE;
        AppComponent module = new AppComponent(false);
        declaration.invoke(module);
        config = module;
    }
}
