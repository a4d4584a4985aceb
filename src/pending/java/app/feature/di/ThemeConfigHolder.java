package app.feature.di;

import org.koin.core.module.Module;

public abstract class ThemeConfigHolder {
    public static final Module settings;

    static {
        // Runs once on class load, and FeatureModule.INSTANCE fills the new Module before it is
        // published.
        FeatureModule featureModule = FeatureModule.INSTANCE;
        final Module appComponent = new Module(false);
        featureModule.invoke(appComponent);
        settings = appComponent;
    }
}
