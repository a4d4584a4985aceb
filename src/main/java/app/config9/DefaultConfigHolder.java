package app.config9;

public abstract class DefaultConfigHolder {
    public static final hi.a_2 defaultConfig;

    static {
        ConfigInitializer initializer = ConfigInitializer.INSTANCE;
        // The initializer fills the config before it is published, once at class load.
        hi.a_2 config = new hi.a_2(false);
        initializer.invoke(config);
        defaultConfig = config;
    }
}
