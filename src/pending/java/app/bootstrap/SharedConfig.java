/*
 * Builds one AppComponent when the class is first loaded, lets AppComponentConfigurer set it up,
 * and then exposes it as a shared static instance.
 */
package app.bootstrap;

import di.AppComponent;

/**
 * @description App container configuration
 */
public abstract class SharedConfig {

	public static final AppComponent instance;

	static {
		AppComponentConfigurer configurer = AppComponentConfigurer.INSTANCE;
		AppComponent component = new AppComponent(false);
		configurer.invoke(component);
		instance = component;
	}

}
