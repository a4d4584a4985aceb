package app.di;

import org.koin.core.module.Module;

/**
 * Punto de acceso al componente ya construido y configurado.
 */
abstract public class AppComponentProvider {

    public static final Module appComponent;

    static {
        // Se crea el componente, se le aplican las declaraciones y después se publica.
        AppInitializer initializer = AppInitializer.INSTANCE;
        Module component = new Module(false);
        // The initializer runs before the assignment below, so appComponent is never published
        // without its declarations.
        initializer.invoke(component);
        appComponent = component;
    }
}
