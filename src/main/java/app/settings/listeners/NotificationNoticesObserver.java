/*
 * Hides the loading view of the notification notices screen whenever a String value arrives. With
 * any caseIndex other than 0, it also shows that string to the user as a short toast. Index 0
 * therefore uses the text only for its null check, so one observer class can serve both a success
 * stream and a message stream.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment;

import layouts.NotificationNoticesSettingsBinding;

public final class NotificationNoticesObserver implements Observer {
    /**
     * 0 only hides the loading view; every other value also shows a toast.
     */
    public final int caseIndex;
    public final NotificationNoticesSettingsFragment fragment;

    public NotificationNoticesObserver(NotificationNoticesSettingsFragment notificationNoticesSettingsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = notificationNoticesSettingsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int defaultValue;
        switch (this.caseIndex) {
            case 0: {
                String message = (String) obj;
                defaultValue = NotificationNoticesSettingsFragment.DEFAULT_VALUE;
                NotificationNoticesSettingsFragment notificationNoticesSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(notificationNoticesSettingsFragment, "this$0");
                // A null value fails here, before the binding is touched, so the loading view
                // stays visible in that case.
                Intrinsics.checkNotNullParameter(message, "it");
                NotificationNoticesSettingsBinding notificationNoticesBinding = notificationNoticesSettingsFragment.binding;
                if (notificationNoticesBinding != null) {
                    // 8 is View.GONE. The branch ends without using the message text.
                    notificationNoticesBinding.loadingView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                String message = (String) obj;
                defaultValue = NotificationNoticesSettingsFragment.DEFAULT_VALUE;
                NotificationNoticesSettingsFragment notificationNoticesSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(notificationNoticesSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                NotificationNoticesSettingsBinding notificationNoticesBinding = notificationNoticesSettingsFragment.binding;
                if (notificationNoticesBinding != null) {
                    notificationNoticesBinding.loadingView.setVisibility(8);
                    // 0 is Toast.LENGTH_SHORT. The loading view is hidden before the toast
                    // appears, so the screen is no longer busy when the message is read.
                    Toast.makeText(notificationNoticesSettingsFragment.getActivity(), message, 0).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
