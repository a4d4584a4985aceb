/*
 * Reacts to three lifecycle-observed streams of an account selector screen, with the int passed to
 * the constructor choosing which one an instance handles. Branch 0 shows the fragment's loader
 * when a Unit signal arrives. Branch 1 opens an access-check dialog for the chosen Account. Any
 * other id routes a LoginAction through AccountSelectorSwitchMap to one of six navigation actions
 * or an error toast, then hides the loader.
 */
package signup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.account.AccountFragment;
import actions.LoginAction;
import app.callbacks.ResultActionListener;
import app.text.split.SettingsRequest;
import kotlin.Unit;
import app.ui3.LoadingUtil;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.login.fragment.AccountSelectorFragment;

public final class AccountSelectorObserver implements Observer {
    /**
     * Fixed at construction: 0 for the loading signal, 1 for account selection, any other value
     * for action routing. It must match what the observed source emits, because each branch casts
     * obj without checking and a wrong type throws ClassCastException.
     */
    public final int $r8$classId;
    public final AccountSelectorFragment fragment;

    public AccountSelectorObserver(AccountSelectorFragment accountSelectorFragment, int i) {
        this.$r8$classId = i;
        this.fragment = accountSelectorFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.$r8$classId;
        AccountSelectorFragment accountSelectorFragment = this.fragment;
        switch (i) {
            case 0:
                Unit signal = (Unit) obj;
                int i9 = AccountSelectorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(accountSelectorFragment, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                ((LoadingUtil) accountSelectorFragment.loadingLazy.getValue()).show();
                return;
            case 1:
                Account account = (Account) obj;
                int i10 = AccountSelectorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(accountSelectorFragment, "this$0");
                Intrinsics.checkNotNullParameter(account, "accountSelected");
                int i11 = AccountFragment.INITIAL_VALUE;
                // Shows the dialog on the parent fragment manager under the tag
                // "VALIDATE_ACCESS_DIALOG", passing the selected account and a
                // ResultActionListener built around this fragment.
                SettingsRequest.newInstance(account, new ResultActionListener(25, accountSelectorFragment)).show(accountSelectorFragment.getParentFragmentManager(), "VALIDATE_ACCESS_DIALOG");
                return;
            default:
                LoginAction accountAction = (LoginAction) obj;
                int i12 = AccountSelectorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(accountSelectorFragment, "this$0");
                // A null action maps to -1, and an ordinal the switch map leaves unset reads 0;
                // both fall to the default toast. For example, ordinal 2 reads label 1 and takes
                // action 2131361932, while ordinal 7 reads label 6. Every case breaks out to the
                // hide() call after the switch, so the loader closes on each path, the toast
                // included.
                switch (accountAction == null ? -1 : AccountSelectorSwitchMap.$SwitchMap$action$AccountAction[accountAction.ordinal()]) {
                    case 1:
                        NavController navController = accountSelectorFragment.getNavController();
                        Bundle bundle = new Bundle();
                        Intrinsics.checkNotNullParameter(navController, "<this>");
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // Navigates only when the current destination defines this action id.
                        // Otherwise the event is dropped silently, and the loader is still hidden.
                        if (currentDestination != null && currentDestination.getAction(2131361932) != null) {
                            navController.navigate(2131361932, bundle);
                            break;
                        }
                        break;
                    case 2:
                        NavController navController2 = accountSelectorFragment.getNavController();
                        Bundle bundle2 = new Bundle();
                        Intrinsics.checkNotNullParameter(navController2, "<this>");
                        NavDestination currentDestination2 = navController2.getCurrentDestination();
                        if (currentDestination2 != null && currentDestination2.getAction(2131361934) != null) {
                            navController2.navigate(2131361934, bundle2);
                            break;
                        }
                        break;
                    case 3:
                        NavController navController3 = accountSelectorFragment.getNavController();
                        Bundle bundle3 = new Bundle();
                        Intrinsics.checkNotNullParameter(navController3, "<this>");
                        NavDestination currentDestination3 = navController3.getCurrentDestination();
                        if (currentDestination3 != null && currentDestination3.getAction(2131361957) != null) {
                            navController3.navigate(2131361957, bundle3);
                            break;
                        }
                        break;
                    case 4:
                        NavController navController4 = accountSelectorFragment.getNavController();
                        Bundle bundle4 = new Bundle();
                        Intrinsics.checkNotNullParameter(navController4, "<this>");
                        NavDestination currentDestination4 = navController4.getCurrentDestination();
                        if (currentDestination4 != null && currentDestination4.getAction(2131361933) != null) {
                            navController4.navigate(2131361933, bundle4);
                            break;
                        }
                        break;
                    case 5:
                        NavController navController5 = accountSelectorFragment.getNavController();
                        Bundle bundle5 = new Bundle();
                        Intrinsics.checkNotNullParameter(navController5, "<this>");
                        NavDestination currentDestination5 = navController5.getCurrentDestination();
                        if (currentDestination5 != null && currentDestination5.getAction(2131361987) != null) {
                            navController5.navigate(2131361987, bundle5);
                            break;
                        }
                        break;
                    case 6:
                        NavController navController6 = accountSelectorFragment.getNavController();
                        Bundle bundle6 = new Bundle();
                        Intrinsics.checkNotNullParameter(navController6, "<this>");
                        NavDestination currentDestination6 = navController6.getCurrentDestination();
                        if (currentDestination6 != null && currentDestination6.getAction(2131361935) != null) {
                            navController6.navigate(2131361935, bundle6);
                        }
                        // Label 6 finishes the host activity whether or not the navigation above
                        // ran. With no attached activity, nothing is finished.
                        Activity activity = accountSelectorFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            break;
                        }
                        break;
                    default:
                        // 2131952892 is a string resource shown for a short duration (0).
                        // VerifyEmailObserver shows the same id when its Boolean is false.
                        Toast.makeText(accountSelectorFragment.requireContext(), 2131952892, 0).show();
                        break;
                }
                ((LoadingUtil) accountSelectorFragment.loadingLazy.getValue()).hide();
                return;
        }
    }
}
