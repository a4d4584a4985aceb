/*
 * Builds one Koin module at class load, filled by ConfigModule before it is published as config.
 */
package app.config5;

public abstract class DefaultConfig {
    public static final org.koin.core.module.Module config;
    static {
        ConfigModule configModule = ConfigModule.INSTANCE;
        org.koin.core.module.Module appComponent = new org.koin.core.module.Module(false);
        configModule.invoke(appComponent);
        config = appComponent;
    }
}
