/*
 * Builds one Koin module when the class loads by running ViewModelModule's definitions on it, and
 * exposes it as settings.
 */
package app.config4;

public abstract class GlobalSettings {
    public static final org.koin.core.module.Module settings;

    static {
        ViewModelModule definition = ViewModelModule.INSTANCE;
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definition.invoke(module);
        settings = module;
    }
}
