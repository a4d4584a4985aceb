/*
 * Holds the notices settings screen's views as final fields on top of N1.e_2;
 * NotificationNoticesSettingsBindingImpl finds the views and passes them in.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.zalnerix.common.ui.ToolbarComponent;

/** Binding of fragment_notification_notices_settings: the push and e-mail notices switches, the toolbar and the loading view. */
public abstract class NotificationNoticesSettingsBinding extends N1.e_2 {

    /**
     * NotificationSwitchListener reads both switches on every change, so each one always holds the
     * state that gets saved next.
     */
    public final SwitchCompat notificationsSwitch;
    public final SwitchCompat emailNotificationsSwitch;
    public final FrameLayout loadingView;
    public final ToolbarComponent toolbar;

    public NotificationNoticesSettingsBinding(Object bindingComponent, View root, SwitchCompat notificationsSwitch,
            SwitchCompat emailNotificationsSwitch, FrameLayout loadingView, ToolbarComponent toolbar) {
        // The root and bindingComponent go to the base constructor; the four views are only stored
        // here.
        super(0, root, bindingComponent);
        this.notificationsSwitch = notificationsSwitch;
        this.emailNotificationsSwitch = emailNotificationsSwitch;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }
}
