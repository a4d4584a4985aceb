/*
 * Reacts to two streams of the create-new-password screen, chosen by the constructor's int. Id 0
 * takes a Boolean outcome, hides the loader the submit click showed, and opens a
 * ResultDialogFragment built from a ResultData. On true this is a success screen whose button and
 * close action share one CloseActionRunnable; on false it is an error screen with a button label
 * and no listener. Any other id takes an actions.LoginAction and navigates by one of four action
 * ids keyed directly on its ordinal; ordinal 7 also finishes the activity.
 */
package signup;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import actions.LoginAction;
import dialogs.ResultDialogFragment;
import callbacks.CloseActionRunnable;
import app.ui3.LoadingUtil;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;

public final class CreateNewPasswordObserver implements Observer {
    public final int $r8$classId;
    public final CreateNewPasswordFragment fragment;

    public CreateNewPasswordObserver(CreateNewPasswordFragment createNewPasswordFragment, int i) {
        this.$r8$classId = i;
        this.fragment = createNewPasswordFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.$r8$classId;
        CreateNewPasswordFragment createNewPasswordFragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxing throws if the emitted Boolean is null, before the fragment check runs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i9 = CreateNewPasswordFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment, "this$0");
                LoadingUtil loadingUtil = createNewPasswordFragment.pagerAdapter;
                if (loadingUtil != null) {
                    loadingUtil.hide();
                }
                // True builds the success screen and returns; false falls through to the error
                // screen below.
                if (booleanValue) {
                    ResultData resultData = new ResultData();
                    resultData.setTitle(createNewPasswordFragment.getString(2131953369));
                    resultData.setSubtitle(createNewPasswordFragment.getString(2131953728));
                    resultData.setText1(createNewPasswordFragment.getString(2131953274));
                    resultData.setText2(createNewPasswordFragment.getString(2131952265));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setLevel(LevelResultScreen.SUCCESS);
                    // A single runnable instance serves as both the first button's listener and
                    // the close action, so both hooks run the same code.
                    CloseActionRunnable closeActionRunnable = new CloseActionRunnable(5, createNewPasswordFragment);
                    resultData.setListener1(closeActionRunnable);
                    resultData.setCloseAction(closeActionRunnable);
                    ResultDialogFragment resultScreenFragment = new ResultDialogFragment();
                    resultScreenFragment.resultData = resultData;
                    // Shown on the parent fragment manager with an empty tag; the error dialog
                    // below uses the same empty tag.
                    resultScreenFragment.show(createNewPasswordFragment.getParentFragmentManager(), "");
                    return;
                }
                ResultData resultData2 = new ResultData();
                resultData2.setTitle(createNewPasswordFragment.getString(2131953255));
                resultData2.setSubtitle(createNewPasswordFragment.getString(2131953572));
                resultData2.setText1(createNewPasswordFragment.getString(2131953267));
                resultData2.setText2(createNewPasswordFragment.getString(2131952264));
                // The error screen sets a first-button label but no listener or close action,
                // unlike the success screen.
                resultData2.setTextButton1(createNewPasswordFragment.getString(2131951785));
                resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData2.setLevel(LevelResultScreen.ERROR);
                ResultDialogFragment resultScreenFragment2 = new ResultDialogFragment();
                resultScreenFragment2.resultData = resultData2;
                resultScreenFragment2.show(createNewPasswordFragment.getParentFragmentManager(), "");
                return;
            default:
                LoginAction accountAction = (LoginAction) obj;
                int i10 = CreateNewPasswordFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(accountAction, "action");
                // Routing uses the raw ordinal, not a switch map, so inserting or reordering
                // LoginAction constants changes which screen each action reaches. Ordinal 3 uses
                // action 2131361926, 4 uses 2131361867, 5 uses 2131361869 and 7 uses 2131361868.
                // Ordinals 0, 1, 2, 6 and any higher ordinal do nothing.
                int ordinal = accountAction.ordinal();
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 7) {
                                // A navController field that was never assigned throws
                                // UninitializedPropertyAccessException here; every branch below
                                // repeats this check.
                                NavController navController = createNewPasswordFragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination currentDestination = navController.getCurrentDestination();
                                // Navigates only if the current destination defines the action;
                                // the activity is finished below either way.
                                if (currentDestination != null && currentDestination.getAction(2131361868) != null) {
                                    navController.navigate(2131361868, bundle);
                                }
                                Activity activity = createNewPasswordFragment.getActivity();
                                if (activity != null) {
                                    activity.finish();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        NavController navController2 = createNewPasswordFragment.navController;
                        if (navController2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle2 = new Bundle();
                        NavDestination currentDestination2 = navController2.getCurrentDestination();
                        // Returns without navigating when there is no current destination or it
                        // lacks action 2131361869. The branches for ordinals 4 and 3 repeat this
                        // guard with their own ids.
                        if (currentDestination2 == null || currentDestination2.getAction(2131361869) == null) {
                            return;
                        }
                        navController2.navigate(2131361869, bundle2);
                        return;
                    }
                    NavController navController3 = createNewPasswordFragment.navController;
                    if (navController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle bundle3 = new Bundle();
                    NavDestination currentDestination3 = navController3.getCurrentDestination();
                    if (currentDestination3 == null || currentDestination3.getAction(2131361867) == null) {
                        return;
                    }
                    navController3.navigate(2131361867, bundle3);
                    return;
                }
                NavController navController4 = createNewPasswordFragment.navController;
                if (navController4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                Bundle bundle4 = new Bundle();
                NavDestination currentDestination4 = navController4.getCurrentDestination();
                if (currentDestination4 == null || currentDestination4.getAction(2131361926) == null) {
                    return;
                }
                navController4.navigate(2131361926, bundle4);
                return;
        }
    }
}
