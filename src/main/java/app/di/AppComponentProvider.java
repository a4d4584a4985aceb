package app.di;

import hi.a_2;

/**
 * Punto de acceso al componente ya construido y configurado.
 */
abstract public class AppComponentProvider {

    public static final a_2 appComponent;

    static {
        // Se crea el componente, se le aplican las declaraciones y después se publica.
        AppInitializer initializer = AppInitializer.INSTANCE;
        a_2 component = new a_2(false);
        // The initializer runs before the assignment below, so appComponent is never published
        // without its declarations.
        initializer.invoke(component);
        appComponent = component;
    }
}
