/*
 * Click handler shared by several views of the list fragment, with variant choosing the action.
 * Variant 0 dispatches a back press through the result of H(), and variant 1 hands over to the
 * fragment's handleBack. Variant 2 opens a warning result screen with two button labels. Any other
 * value animates and hides the included progress banner. TaskListObserver creates it with variant
 * 3 for that banner's close button.
 */
package id;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.ResultScreenFragment;

import android.view.View;
import android.view.animation.AnimationUtils;


import binding.ToolbarHostBinding;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.bravevan.ui.fragments.BraveVanListFragment;

import actions.CloseActionRunnable;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final BraveVanListFragment fragment;

    public ActionClickListener(BraveVanListFragment braveVanListFragment, int i10) {
        this.variant = i10;
        this.fragment = braveVanListFragment;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.variant;
        BraveVanListFragment braveVanListFragment = this.fragment;
        switch (i10) {
            case 0:
                int i11 = BraveVanListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(braveVanListFragment, "this$0");
                // If H() or its dispatcher is null, the click is silently ignored.
                ComponentActivity activity = braveVanListFragment.H();
                if (activity != null) {
                    OnBackPressedDispatcher c3 = activity.getOnBackPressedDispatcher();
                    if (c3 != null) {
                        c3.onBackPressed();
                    }
                }
                return;
            case 1:
                int i12 = BraveVanListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(braveVanListFragment, "this$0");
                // Unlike variant 0, the back behaviour here is left entirely to the fragment.
                braveVanListFragment.handleBack();
                return;
            case 2:
                int i13 = BraveVanListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(braveVanListFragment, "this$0");
                // Built with every constructor argument left null or false, then filled through
                // the setters below.
                ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                resultData.setTitle(braveVanListFragment.O(2131953773));
                resultData.setSubtitle(braveVanListFragment.O(2131953351));
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setLevel(LevelResultScreen.WARNING);
                resultData.setText1(braveVanListFragment.O(2131952599));
                resultData.setTextButton1(braveVanListFragment.O(2131951794));
                resultData.setTextButton2(braveVanListFragment.O(2131951738));
                // Only the first button gets a listener, a CloseActionRunnable built with 3; no
                // second listener or close action is set here.
                resultData.setListener1(new CloseActionRunnable(3, braveVanListFragment));
                ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                resultScreenFragment.resultData = resultData;
                resultScreenFragment.C0(braveVanListFragment.I(), "");
                return;
            default:
                int i14 = BraveVanListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(braveVanListFragment, "this$0");
                // Default branch, used by the banner's close button; it throws if the binding is
                // not yet initialised.
                ToolbarHostBinding toolbarHostBinding = braveVanListFragment.binding;
                if (toolbarHostBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = toolbarHostBinding.includedBinding.root;
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                // The exit animation is started and the view is set GONE in the same call, with no
                // listener waiting for the animation to end.
                view2.startAnimation(AnimationUtils.loadAnimation(view2.getContext(), 2130771980));
                view2.setVisibility(8);
                return;
        }
    }
}
