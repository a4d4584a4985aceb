/*
 * Builds a Koin module once, when the class is initialized, by running the declaration over an
 * empty module, then publishes it.
 */
package app.config;

public abstract class ConfigHolder {
    public static final org.koin.core.module.Module defaultConfig;

    static {
        DefaultConfigDeclaration declaration = DefaultConfigDeclaration.INSTANCE;
        org.koin.core.module.Module appModulesImpl = new org.koin.core.module.Module(false);
        declaration.invoke(appModulesImpl);
        defaultConfig = appModulesImpl;
    }
}
