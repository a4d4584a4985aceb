/*
 * Builds one Koin Module when the class loads, by passing a new Module to
 * RuntimeInitializer.INSTANCE, and exposes it as sharedRuntime.
 */
package app.runtime;

import org.koin.core.module.Module;

public abstract class RuntimeHolder {
  public static final Module sharedRuntime;

  static {
    RuntimeInitializer initializer = RuntimeInitializer.INSTANCE;
    Module module = new Module(false);
    initializer.invoke(module);
    sharedRuntime = module;
  }
}
