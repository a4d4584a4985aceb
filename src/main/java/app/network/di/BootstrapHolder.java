package app.network.di;

import org.koin.core.module.Module;

public abstract class BootstrapHolder {

    public static final Module config;

    static {
        ConfigAction configBlock = ConfigAction.INSTANCE;

        // Builds the instance once and lets the configuration block fill it in.
        Module newApp = new Module(false);
        configBlock.invoke(newApp);
        config = newApp;
    }
}
