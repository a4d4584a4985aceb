/*
 * Fills a new Koin module once, at class initialization, through the initializer, and exposes it.
 */
package app.config10;

import org.koin.core.module.Module;

public abstract class ConfigHolder {
  public static final Module sharedConfig;

  static {
    ConfigInitializer initializer = ConfigInitializer.INSTANCE;
    Module module = new Module(false);
    initializer.invoke(module);
    sharedConfig = module;
  }
}
