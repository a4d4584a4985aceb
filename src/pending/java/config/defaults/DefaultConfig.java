package config.defaults;

public abstract class DefaultConfig {
    public static final org.koin.core.module.Module defaults;


    static {
        DefaultConfigBlock block = DefaultConfigBlock.INSTANCE;
        // The builder is created with false and configured once, during class initialisation.
        org.koin.core.module.Module builder = new org.koin.core.module.Module(false);
        // The block configures the freshly created builder in place
        block.invoke(builder);
        defaults = builder;
    }
}
