/*
 * Observer for ScheduledVideoCallFragment in which kind selects how onChanged handles a value.
 * Kind 0 takes a Boolean result: true finishes the host activity and false shows a short toast.
 * Any other kind takes call access data, possibly null. When that data is present, the observer
 * navigates to a video call that is not one-to-one, passing the access token as roomToken and the
 * identity as roomId.
 */
package app.chat.nav;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavController;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto;
import androidx.navigation.NavDestination;

public final class ScheduledVideoCallObserver implements Observer {
    public final int kind;
    public final ScheduledVideoCallFragment fragment;

    public ScheduledVideoCallObserver(ScheduledVideoCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        ScheduledVideoCallFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // Unboxing makes a null value throw NullPointerException and a non-Boolean
                    // throw ClassCastException before any branch runs.
                    boolean booleanValue = (Boolean) o;
                    int defaultFlags = ScheduledVideoCallFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (booleanValue) {
                        Activity activity = fragment.getActivity();
                        // A detached fragment has no activity, so a true result then does nothing.
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        // 0 is Toast.LENGTH_SHORT. requireContext throws if the fragment is not
                        // attached.
                        Toast.makeText(fragment.requireContext(), 2131952892, 0).show();
                    }
                    return;
                }
            default:
                {
                    ScheduledVideoCallDataAccessDto dto = (ScheduledVideoCallDataAccessDto) o;
                    int defaultFlags = ScheduledVideoCallFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null DTO is ignored and no message is shown.
                    if (dto != null) {
                        // The NavController is read from layoutBinding and must already be set, or
                        // this throws.
                        NavController navController = fragment.layoutBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        String accessToken = dto.getAccessToken();
                        String identity = dto.getIdentity();
                        // Both values must be non-null, and the Kotlin checks report them under
                        // the names roomToken and roomId.
                        Intrinsics.checkNotNullParameter(accessToken, "roomToken");
                        Intrinsics.checkNotNullParameter(identity, "roomId");
                        NavDestination backStack = navController.getCurrentDestination();
                        // Navigation happens only if the current destination defines this action,
                        // so an event that arrives after leaving the screen does nothing.
                        if (backStack != null && backStack.getAction(2131361931) != null) {
                            Bundle bundle = new Bundle();
                            // isOneToOne is false here. The chat observer sends true with the same
                            // roomToken and roomId keys.
                            bundle.putBoolean("isOneToOne", false);
                            bundle.putString("roomToken", accessToken);
                            bundle.putString("roomId", identity);
                            navController.navigate(2131361931, bundle);
                        }
                    }
                    return;
                }
        }
    }
}
