/*
 * Builds two shared ComponentStyle constants once, at class initialization: one from the empty
 * diary content and one from the icon content, both with the flag false and each with its own
 * fixed number.
 */
package app.diary;

import app.compose.ComponentStyle;
import app.compose.ComposableHelpers;

public abstract class ConfigHolder {
    public static final ComponentStyle defaultStore;
    public static final ComponentStyle alternateStore;

    static {
        DiaryContentLambda content = DiaryContentLambda.Companion.getEMPTY_CONTENT();
        // read only so that ComposableHelpers is initialized first
        Object key = ComposableHelpers.KEY;
        defaultStore = new ComponentStyle(content, false, 1775580509);
        DiaryContentLambda alternateContent = DiaryContentLambda.Companion.getICON_CONTENT();
        alternateStore = new ComponentStyle(alternateContent, false, 1325714970);
    }

}
