package app.network.di;

import hi.a_2;

public abstract class BootstrapHolder {

    public static final a_2 config;

    static {
        ConfigAction configBlock = ConfigAction.INSTANCE;

        // Builds the instance once and lets the configuration block fill it in.
        a_2 newApp = new a_2(false);
        configBlock.invoke(newApp);
        config = newApp;
    }
}
