/*
 * Builds two shared ComponentStyle constants once, when the class loads: one for the PRIMARY
 * component type and one for SECONDARY. Each has a false flag and its own fixed int argument.
 */
package app.ui.config;

import app.compose.ComponentStyle;
import app.compose.ComposableHelpers;

public abstract class ComponentStyleColors {
    public static final ComponentStyle primaryStyle;
    public static final ComponentStyle secondaryStyle;

    static {
        ComponentType primaryType = ComponentType.PRIMARY;
        Object unused = ComposableHelpers.marker;
        ComponentStyle componentStyle = new ComponentStyle(primaryType, false, -26577932);
        primaryStyle = componentStyle;
        ComponentType secondaryType = ComponentType.SECONDARY;
        ComponentStyle componentStyle2 = new ComponentStyle(secondaryType, false, -1436751856);
        secondaryStyle = componentStyle2;
    }
}
