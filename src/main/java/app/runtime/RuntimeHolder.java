package app.runtime;

import hi.a_2;

/**
 * Built once at class load; the module is fully configured before it is published.
 */
public abstract class RuntimeHolder {
  public static final a_2 sharedRuntime;

  static {
    RuntimeInitializer initializer = RuntimeInitializer.INSTANCE;
    a_2 module = new a_2(false);
    initializer.invoke(module);
    sharedRuntime = module;
  }
}
