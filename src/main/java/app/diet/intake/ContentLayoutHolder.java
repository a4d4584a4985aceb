/*
 * Keeps one LinearLayout in a final field, set once at construction.
 */
package app.diet.intake;

import android.widget.LinearLayout;

public final class ContentLayoutHolder {
    public final LinearLayout layout;

    public ContentLayoutHolder(LinearLayout layout) {
        this.layout = layout;
    }
}
