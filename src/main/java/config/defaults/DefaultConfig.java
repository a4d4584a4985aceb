package config.defaults;

public abstract class DefaultConfig {
    public static final hi.a_2 defaults;


    static {
        DefaultConfigBlock block = DefaultConfigBlock.INSTANCE;
        // The builder is created with false and configured once, during class initialisation.
        hi.a_2 builder = new hi.a_2(false);
        // The block configures the freshly created builder in place
        block.invoke(builder);
        defaults = builder;
    }
}
