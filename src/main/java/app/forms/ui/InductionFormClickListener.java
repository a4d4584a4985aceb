/*
 * Turns a click on the induction form into one of three actions on the held fragment, picked by
 * the int fixed at construction. Case 0 hands the press to the host activity's back-press
 * dispatcher. Case 1 hides the form content, shows the progress bar and launches
 * InductionFormLoadContinuation in the view model's scope. Any other value stores true under the
 * preferences' finishLaterKey and then calls navigateBack. Case 1 only hides the content, and
 * nothing in this listener shows it again.
 */
package app.forms.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;

import app.core.storage.BraveVanPreferences;

import databinding.InductionFormBinding;

import app.questionnaire3.BraveVanViewModel;
import app.questionnaire3.InductionFormLoadContinuation;

/**
 * One listener serves several buttons of the induction form, and type picks the action. 0
 * dispatches through the host's dispatcher, 1 sends the answers (the complete button), and any other value records
 * "finish later" and leaves the screen.
 */
public final class InductionFormClickListener implements View.OnClickListener{
    /**
     * Read on every click. Every value other than 0 and 1 lands in the default branch, so 2 and 9
     * act the same.
     */
    public final int type;

    /**
     * The fragment whose activity, binding and view model each branch works on. It is held for as
     * long as the listener lives.
     */
    public final InductionFormFragment fragment;

    public InductionFormClickListener(InductionFormFragment inductionFormFragment, int v) {
        this.type = v;
        this.fragment = inductionFormFragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view0) {
        InductionFormFragment inductionFormFragment0 = this.fragment;
        // Stays null when the fragment has no activity, for example after it is detached, and the
        // click then does nothing.
        OnBackPressedDispatcher dispatcher0 = null;
        switch(this.type) {
            case 0: {
                int v = InductionFormFragment.defaultId;
                Intrinsics.checkNotNullParameter(inductionFormFragment0, "this$0");
                FragmentActivity fragmentNavigation0 = inductionFormFragment0.getActivity();
                if(fragmentNavigation0 != null) {
                    dispatcher0 = fragmentNavigation0.getOnBackPressedDispatcher();
                }
                if(dispatcher0 != null) {
                    dispatcher0.onBackPressed();
                }
                break;
            }
            case 1: {
                int v1 = InductionFormFragment.defaultId;
                Intrinsics.checkNotNullParameter(inductionFormFragment0, "this$0");
                // The binding is read fresh for each use. If it was never assigned, the click
                // throws UninitializedPropertyAccessException instead of touching any view.
                InductionFormBinding inductionFormBinding0 = inductionFormFragment0.binding;
                if(inductionFormBinding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the hidden content keeps its space in the layout while
                // the progress bar (0, View.VISIBLE) takes over.
                inductionFormBinding0.layoutContent.setVisibility(4);
                InductionFormBinding inductionFormBinding1 = inductionFormFragment0.binding;
                if(inductionFormBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inductionFormBinding1.progressBar.setVisibility(0);
                BraveVanViewModel braveVanViewModel0 = inductionFormFragment0.getViewModel();
                braveVanViewModel0.getClass();
                // The coroutine runs in viewModelScope. It keeps running after this click returns
                // and is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(braveVanViewModel0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InductionFormLoadContinuation(braveVanViewModel0, null));
                break;
            }
            default: {
                int v2 = InductionFormFragment.defaultId;
                Intrinsics.checkNotNullParameter(inductionFormFragment0, "this$0");
                BraveVanPreferences braveVanPreferences0 = inductionFormFragment0.getViewModel().braveVanPreferences;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the flag can already be read when navigateBack runs.
                braveVanPreferences0.prefs.edit().putBoolean(braveVanPreferences0.finishLaterKey, true).apply();
                inductionFormFragment0.navigateBack();
            }
        }
    }
}
