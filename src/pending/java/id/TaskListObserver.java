/*
 * Observes two streams for the list fragment, with variant choosing the handler. Variant 0 takes
 * an onboarding task list and passes it to showTasks as an array, or shows a short toast when the
 * list is null. In both cases it then hides the progress bar and shows the content layout. Any
 * other variant takes an Integer percentage and, for values from 1 to 99 only, fills in and
 * reveals the included progress banner. That banner's close button is wired to ActionClickListener
 * variant 3, which hides it again.
 */
package id;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.poll.ui.SimpleClickListener;

import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.bravevan.ui.fragments.BraveVanListFragment;

import kotlin.Unit;

import binding.ToolbarHostBinding;

import views.ImageViewUtils;

public final class TaskListObserver implements Observer {
    public final int variant;
    public final BraveVanListFragment fragment;

    public TaskListObserver(BraveVanListFragment braveVanListFragment, int i10) {
        this.variant = i10;
        this.fragment = braveVanListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i10 = this.variant;
        BraveVanListFragment braveVanListFragment = this.fragment;
        switch (i10) {
            case 0:
                OnBoardingTaskList onBoardingTaskList = (OnBoardingTaskList) obj;
                int i11 = BraveVanListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(braveVanListFragment, "this$0");
                Unit unit = null;
                // A null list is the failure signal: unit stays null so the toast runs, while a
                // non-null but empty list still goes to showTasks.
                if (onBoardingTaskList != null) {
                    // Passing a zero-length array lets toArray allocate an OnBoardingTask[] of the
                    // right size.
                    braveVanListFragment.showTasks((OnBoardingTask[]) onBoardingTaskList.toArray(new OnBoardingTask[0]));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    // A short toast (duration 0) with a fixed string resource.
                    Toast.makeText(braveVanListFragment.J(), 2131952892, 0).show();
                }
                // The spinner is hidden and the content layout shown on both paths, so a failed
                // load still reveals the content.
                ToolbarHostBinding toolbarHostBinding = braveVanListFragment.binding;
                if (toolbarHostBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarHostBinding.progressBar.setVisibility(8);
                ToolbarHostBinding toolbarHostBinding2 = braveVanListFragment.binding;
                if (toolbarHostBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = toolbarHostBinding2.layoutContent;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutContent");
                ImageViewUtils.show(linearLayout);
                return;
            default:
                // The value is unboxed, so a null emission throws here.
                int intValue = (Integer) obj;
                int i12 = BraveVanListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(braveVanListFragment, "this$0");
                // Only values from 1 to 99 act; for example, 0, 100 or a negative value neither
                // reveals the banner nor hides one that is already visible.
                if (1 <= intValue && intValue < 100) {
                    ToolbarHostBinding toolbarHostBinding3 = braveVanListFragment.binding;
                    if (toolbarHostBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Listeners are reattached on every qualifying emission, each replacing the
                    // previous one.
                    toolbarHostBinding3.includedBinding.closeButton.setOnClickListener(new ActionClickListener(braveVanListFragment, 3));
                    ToolbarHostBinding toolbarHostBinding4 = braveVanListFragment.binding;
                    if (toolbarHostBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The banner root gets its own listener, a SimpleClickListener built with 1,
                    // so taps on it are handled by the banner instead of reaching the views
                    // beneath.
                    toolbarHostBinding4.includedBinding.root.setOnClickListener(new SimpleClickListener(1));
                    // For example, 42 becomes the text 42% and the bar's progress is set to 42.
                    String str = intValue + "%";
                    ToolbarHostBinding toolbarHostBinding5 = braveVanListFragment.binding;
                    if (toolbarHostBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    toolbarHostBinding5.includedBinding.progressText.setText(str);
                    ToolbarHostBinding toolbarHostBinding6 = braveVanListFragment.binding;
                    if (toolbarHostBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    toolbarHostBinding6.includedBinding.progressBar.setProgress(intValue);
                    ToolbarHostBinding toolbarHostBinding7 = braveVanListFragment.binding;
                    if (toolbarHostBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = toolbarHostBinding7.includedBinding.root;
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    // The entry animation restarts on every in-range update, even when the banner
                    // is already visible.
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130771981));
                    view.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
