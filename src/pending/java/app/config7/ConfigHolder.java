/*
 * Builds one Koin module at class initialization, filled by the initializer before it is published
 * as config.
 */
package app.config7;

import org.koin.core.module.Module;

public abstract class ConfigHolder {
    public static final Module config;

    static {
        ConfigInitializer configInitializer = ConfigInitializer.INSTANCE;
        Module module = new Module(false);
        configInitializer.invoke(module);
        config = module;
    }
}
