package app.binding;

import N1.e_2;
import android.view.View;

/** Data-binding base of layout dialog_status_bar (StatusBarDialog): its root only. */
public abstract class StatusBarBinding extends e_2 {
    public StatusBarBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
