/*
 * Creates one shared ComponentStyle for the DEFAULT component type when the class first loads,
 * using a false flag.
 */
package app.ui.config;

import app.compose.ComponentStyle;
import app.compose.ComposableHelpers;

public abstract class DefaultComponentStyles {
    public static final ComponentStyle defaultStyle;

    static {
        ComponentType type = ComponentType.DEFAULT;
        Object unused = ComposableHelpers.marker;
        defaultStyle = new ComponentStyle(type, false, 270442738);
    }
}
