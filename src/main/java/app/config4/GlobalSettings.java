package app.config4;

public abstract class GlobalSettings {
    public static final hi.a_2 settings;

    static {
        // Runs once, at class initialization. The definition fills a new instance, and every later
        // read shares it.
        ViewModelModule definition = ViewModelModule.INSTANCE;
        hi.a_2 module = new hi.a_2(false);
        definition.invoke(module);
        settings = module;
    }
}
