package app.config5;

public abstract class DefaultConfig {
    public static final hi.a_2 config;
    static {
        ConfigModule configModule = ConfigModule.INSTANCE;
        hi.a_2 appComponent = new hi.a_2(false);
        configModule.invoke(appComponent);
        config = appComponent;
    }
}
