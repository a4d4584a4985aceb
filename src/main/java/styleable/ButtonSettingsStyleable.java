package styleable;

import com.zalnerix.R;

/**
 * Attribute array of ButtonSettings (0 hideIcon, 1 labelText), read with obtainStyledAttributes.
 */
public final class ButtonSettingsStyleable {
    public static final int[] values = R.styleable.ButtonSettings;

    private ButtonSettingsStyleable() {
    }
}
