/*
 * Creates one Koin module when the class is first initialized, has ConfigInitializer.INSTANCE fill
 * it through invoke, and exposes it as defaultConfig.
 */
package app.config9;

public abstract class DefaultConfigHolder {
    public static final org.koin.core.module.Module defaultConfig;

    static {
        ConfigInitializer initializer = ConfigInitializer.INSTANCE;
        org.koin.core.module.Module config = new org.koin.core.module.Module(false);
        initializer.invoke(config);
        defaultConfig = config;
    }
}
