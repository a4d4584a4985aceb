package app.config8;

import config.Configuration;

public abstract class DefaultConfig {

    public static final Configuration defaultConfig;

    static {
        // Build a configuration and let the initializer apply the default settings to it.
        DefaultConfigInitializer initializer = DefaultConfigInitializer.INSTANCE;
        Configuration configuration = new Configuration(false);
        initializer.invoke(configuration);
        // Assigned only after the initializer has run, so readers see the configured instance. It
        // is built once, when the class loads.
        defaultConfig = configuration;
    }
}
