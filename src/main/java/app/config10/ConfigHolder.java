package app.config10;

import hi.a_2;

/**
 * Built once at class load; the module is fully configured before it is published.
 */
public abstract class ConfigHolder {
  public static final a_2 sharedConfig;

  static {
    ConfigInitializer initializer = ConfigInitializer.INSTANCE;
    a_2 module = new a_2(false);
    initializer.invoke(module);
    sharedConfig = module;
  }
}
