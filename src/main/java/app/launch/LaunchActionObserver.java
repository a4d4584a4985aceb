/*
 * Reacts to observed values on behalf of a LaunchFragment, in one of two modes fixed at
 * construction. In launch-action mode it sends a broadcast, then picks a navigation action id from
 * the action's ordinal and follows it only when the current destination offers that action;
 * ordinal 8 also closes the activity. In message mode it shows the text as a long toast and then
 * navigates to a fixed action id. Both modes read the fragment's navController, which has to be
 * set before any value arrives or the call throws.
 */
package app.launch;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.launch.ui.fragments.LaunchFragment;



public final class LaunchActionObserver implements Observer {
    /**
     * Set once per instance; onChanged must receive a LaunchAction when this is 0 and a String
     * otherwise, or the cast throws.
     */
    public final int observerType;
    /**
     * Supplies the activity for the broadcast, the toast and finish, and the NavController used
     * for every navigation.
     */
    public final LaunchFragment fragment;

    public LaunchActionObserver(LaunchFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object param) {
        // Type 0 observes launch actions; any other type observes messages.
        switch (this.observerType) {
            case 0:
                {
                    LaunchAction action = (LaunchAction) param;
                    // A null value passes the cast but is rejected here, before any broadcast or
                    // navigation happens.
                    Intrinsics.checkNotNullParameter(action, "action");

                    // getActivity returns null while the fragment is detached; the broadcast is
                    // then skipped, but the navigation below still runs.
                    Context context = this.fragment.getActivity();
                    if (context != null) {
                        // The broadcast is sent before the switch, so it goes out for every
                        // action, including ordinals that match no case.
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_HOME"));
                    }

                    // The destination depends on the action's position in its enum.
                    switch (action.ordinal()) {
                        // Each case reads navController and throws if it was never set. It then
                        // navigates with an empty Bundle only when the current destination defines
                        // that action id. When the id is missing, or when there is no current
                        // destination, nothing happens, which keeps NavController from throwing
                        // for an action it cannot reach from where it is.
                        case 0:
                            {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    // Never reached, since the call above always throws; it only
                                    // ends the branch for Java's flow analysis.
                                    throw null;
                                }
                                // An empty Bundle means the destination gets no arguments from
                                // this observer.
                                Bundle bundle = new Bundle();
                                NavDestination current = navController.getCurrentDestination();
                                if (current != null && current.getAction(2131361880) != null) {
                                    navController.navigate(2131361880, bundle);
                                }
                                break;
                            }
                        // Ordinal 1 uses the same action id that the message branch navigates to.
                        case 1:
                            {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination current = navController.getCurrentDestination();
                                if (current != null && current.getAction(2131361885) != null) {
                                    navController.navigate(2131361885, bundle);
                                }
                                break;
                            }
                        case 2:
                            {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination current = navController.getCurrentDestination();
                                if (current != null && current.getAction(2131361886) != null) {
                                    navController.navigate(2131361886, bundle);
                                }
                                break;
                            }
                        // For example, an action with ordinal 3 makes the observer look up action
                        // 2131361882 on the current destination and navigate only if that lookup
                        // finds it.
                        case 3:
                            {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination current = navController.getCurrentDestination();
                                if (current != null && current.getAction(2131361882) != null) {
                                    navController.navigate(2131361882, bundle);
                                }
                                break;
                            }
                        case 4:
                            {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination current = navController.getCurrentDestination();
                                if (current != null && current.getAction(2131361887) != null) {
                                    navController.navigate(2131361887, bundle);
                                }
                                break;
                            }
                        case 5:
                            {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination current = navController.getCurrentDestination();
                                if (current != null && current.getAction(2131361881) != null) {
                                    navController.navigate(2131361881, bundle);
                                }
                                break;
                            }
                        case 6:
                            {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination current = navController.getCurrentDestination();
                                if (current != null && current.getAction(2131361884) != null) {
                                    navController.navigate(2131361884, bundle);
                                }
                                break;
                            }
                        case 7:
                            {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination current = navController.getCurrentDestination();
                                if (current != null && current.getAction(2131361987) != null) {
                                    navController.navigate(2131361987, bundle);
                                }
                                break;
                            }
                        case 8:
                            {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination current = navController.getCurrentDestination();
                                if (current != null && current.getAction(2131361883) != null) {
                                    navController.navigate(2131361883, bundle);
                                }
                                // finish runs after the navigation attempt whether or not that
                                // attempt navigated, so ordinal 8 closes the activity whenever the
                                // fragment is attached.
                                Activity activity = this.fragment.getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                                break;
                            }
                        // Ordinals above 8 only get the broadcast, with no navigation.
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    // A value that is not a String throws at the cast, and null is rejected by the
                    // check below.
                    String message = (String) param;
                    Intrinsics.checkNotNullParameter(message, "message");
                    // The toast uses the fragment's activity as its context, so this branch
                    // expects the fragment to be attached; the toast is shown before navigation.
                    Toast.makeText(this.fragment.getActivity(), message, Toast.LENGTH_LONG).show();

                    NavController navController = this.fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // Unlike the launch-action branch, this call is not guarded by getAction, so
                    // it relies on the current destination offering this action id; NavController
                    // throws otherwise.
                    navController.navigate(2131361885, new Bundle());
                    return;
                }
        }
    }
}
