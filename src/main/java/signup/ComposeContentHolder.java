/*
 * Holds one ComponentStyle, built at class load from ComposeContentLambda.CONTENT_LAMBDA, that
 * ComposeContentFragment sets as its view's content.
 */
package signup;

import app.compose.ComponentStyle;
import app.compose.ComposableHelpers;

public abstract class ComposeContentHolder {
    public static final ComponentStyle content;

    static {
        var lambda = ComposeContentLambda.CONTENT_LAMBDA;
        Object empty = ComposableHelpers.KEY;
        content = new ComponentStyle(lambda, false, 695712512);
    }
}
