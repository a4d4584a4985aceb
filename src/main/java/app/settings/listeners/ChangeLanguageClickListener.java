/*
 * Turns taps on the change-language screen into one of two actions, chosen by the mode given at
 * construction. Mode 0 forwards a back press to the host activity's dispatcher. Any other mode
 * shows the progress frame from the fragment's binding and launches ChangeLanguageTask on the
 * LanguageViewModel's viewModelScope. ChangeLanguageObserver hides the same frame in its list and
 * result handlers.
 */
package app.settings.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.binding2.ButtonRecyclerBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.settings.ui.ChangeLanguageFragment;

import ui.settings.ChangeLanguageTask;
import ui.settings.LanguageViewModel;

public final class ChangeLanguageClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int mode;
    public final ChangeLanguageFragment fragment;

    /**
     * Any mode other than 0 selects the language-change action, so only 0 has a special meaning.
     */
    public ChangeLanguageClickListener(ChangeLanguageFragment changeLanguageFragment, int i) {
        this.mode = i;
        this.fragment = changeLanguageFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ChangeLanguageFragment changeLanguageFragment = this.fragment;
        // Only 0 is matched explicitly; every other value falls through to the default branch.
        switch (mode) {
            case 0:
                int defaultValue = ChangeLanguageFragment.DEFAULT_VALUE;
                // Fails fast with a NullPointerException if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(changeLanguageFragment, "this$0");
                FragmentActivity activity = changeLanguageFragment.getActivity();
                // getActivity is null while the fragment is detached, and in that case the tap is
                // silently ignored.
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            default:
                int defaultValue2 = ChangeLanguageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changeLanguageFragment, "this$0");
                ButtonRecyclerBinding buttonRecyclerBinding = changeLanguageFragment.binding;
                if (buttonRecyclerBinding != null) {
                    // The frame is made visible before launching, so the progress indicator is
                    // already on screen while the coroutine runs.
                    buttonRecyclerBinding.frame.setVisibility(View.VISIBLE);
                    LanguageViewModel languageViewModel = changeLanguageFragment.getViewModel();
                    // The task runs in the view model's scope rather than the fragment's, so the
                    // language change is not cancelled when the fragment's view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(languageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeLanguageTask(languageViewModel, null));
                    return;
                }
                // A null binding means the view is not created or was destroyed, and this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
