/*
 * Answers the confirm and cancel buttons of several weighing-screen dialogs, with action picking
 * the response. On confirm, 0 navigates by a fixed action id when the current destination offers
 * it. Action 4 opens this app's system settings page and sets the fragment's pending permission
 * check to true. Actions 1, 2, 3 and any other value call checkPermissions. On cancel, every
 * action finishes the host activity if one is attached.
 */
package app.ui5;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.dialogs.ConfirmationListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnerix.health.ui.fragments.WeighFragment;

public final class WeighDialogListener implements ConfirmationListener {
    /**
     * Fixed at construction; only 0 and 4 change what onConfirm does.
     */
    public final int action;
    public final WeighFragment fragment;

    public WeighDialogListener(WeighFragment weighFragment, int action) {
        this.action = action;
        this.fragment = weighFragment;
    }

    @Override
    public final void onConfirm() {
        int action = this.action;
        WeighFragment weighFragment = this.fragment;
        switch (action) {
            case 0:
                NavController navController = weighFragment.navController;
                // Throws UninitializedPropertyAccessException if the fragment has not assigned
                // navController yet.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // Empty arguments: the target destination receives nothing from this dialog.
                Bundle bundle = new Bundle();
                NavDestination backStack = navController.getCurrentDestination();
                // navigate throws IllegalArgumentException for an action the current destination
                // does not know, so this guard turns that case into a silent no-op.
                if (backStack != null && backStack.getAction(2131361953) != null) {
                    navController.navigate(2131361953, bundle);
                    return;
                }
                return;
            case 1: {
                int stable = WeighFragment.initialStep;
                weighFragment.checkPermissions();
                return;
            }
            case 2: {
                int stable = WeighFragment.initialStep;
                weighFragment.checkPermissions();
                return;
            }
            case 3: {
                int stable = WeighFragment.initialStep;
                weighFragment.checkPermissions();
                return;
            }
            case 4:
                Context context = weighFragment.getActivity();
                if (context != null) {
                    // The settings details page needs the package named in the data URI set below.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(268435456);
                    Context hostContext = weighFragment.getActivity();
                    // Produces a URI of scheme package with this app's package name as its body.
                    intent.setData(Uri.fromParts("package", hostContext != null ? hostContext.getPackageName() : null, null));
                    context.startActivity(intent);
                }
                // Runs even when no activity was attached, so the flag is set whether or not the
                // settings page opened.
                weighFragment.getPendingPermissionCheck().set(true);
                return;
            default: {
                int stable = WeighFragment.initialStep;
                weighFragment.checkPermissions();
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
        // Every branch does the same thing: it finishes the host activity, or does nothing when
        // the fragment has no activity.
        int action = this.action;
        WeighFragment weighFragment = this.fragment;
        switch (action) {
            case 0:
                Activity activity = weighFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                Activity activity2 = weighFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            case 2:
                Activity activity3 = weighFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                    return;
                }
                return;
            case 3:
                Activity activity4 = weighFragment.getActivity();
                if (activity4 != null) {
                    activity4.finish();
                    return;
                }
                return;
            case 4:
                Activity activity5 = weighFragment.getActivity();
                if (activity5 != null) {
                    activity5.finish();
                    return;
                }
                return;
            default:
                Activity activity6 = weighFragment.getActivity();
                if (activity6 != null) {
                    activity6.finish();
                    return;
                }
                return;
        }
    }
}
