/*
 * Builds one Koin Module when the class loads: AppModule.INSTANCE fills a new Module, and only
 * then is it published as settings.
 */
package app.di.factories;

import org.koin.core.module.Module;

public abstract class AppConfigHolder {
    public static final Module settings;

    static {
        AppModule appModule = AppModule.INSTANCE;
        final Module appComponent = new Module(false);
        appModule.invoke(appComponent);
        settings = appComponent;
    }
}
