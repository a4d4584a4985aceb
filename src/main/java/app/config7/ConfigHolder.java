package app.config7;

import hi.a_2;

public abstract class ConfigHolder {
    public static final a_2 config;

    static {
        // The module is fully initialized before it is published through config.
        ConfigInitializer configInitializer = ConfigInitializer.INSTANCE;
        a_2 module = new a_2(false);
        configInitializer.invoke(module);
        config = module;
    }
}
