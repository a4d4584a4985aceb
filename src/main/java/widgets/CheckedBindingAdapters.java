package widgets;

import com.zalnerix.common.customutils.CustomCompactSwitch;

/** Binding adapter of the data-binding layouts' switches: the state is the switch's colour. */
public final class CheckedBindingAdapters {
    private CheckedBindingAdapters() {
    }

    public static void bindSwitchState(CustomCompactSwitch view, int color) {
        view.setCustomSwitchColor(color);
    }
}
