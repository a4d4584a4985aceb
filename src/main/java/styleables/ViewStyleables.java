package styleables;

import com.zalnerix.common.R;

/**
 * Attribute arrays of the app's custom views, read with obtainStyledAttributes.
 */
public final class ViewStyleables {
    public static final int[] TOOLBAR = R.styleable.ToolbarComponent;
    public static final int[] HEADER_ASSISTANT = R.styleable.HeaderAssistant;

    private ViewStyleables() {
    }
}
