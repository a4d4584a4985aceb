package app.util;

import di.AppComponent;

public abstract class ConfigHolder {

    public static final AppComponent config;

    static {
        // Builds the component and lets the initializer configure it
        ComponentInitializer initializer = ComponentInitializer.INSTANCE;
        AppComponent component = new AppComponent(false);
        // Configure the component before assigning config, so readers of config never see it
        // unconfigured.
        initializer.invoke(component);
        config = component;
    }
}
