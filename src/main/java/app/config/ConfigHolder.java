package app.config;

/**
 * Built once at class load. The declaration fills the instance before it is published.
 */
public abstract class ConfigHolder {
    public static final hi.a_2 defaultConfig;

    static {
        DefaultConfigDeclaration declaration = DefaultConfigDeclaration.INSTANCE;
        hi.a_2 appModulesImpl = new hi.a_2(false);
        declaration.invoke(appModulesImpl);
        defaultConfig = appModulesImpl;
    }
}
