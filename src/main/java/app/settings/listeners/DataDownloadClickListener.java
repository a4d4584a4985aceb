/*
 * Handles taps on the data-download settings screen, with behaviour chosen by the mode given at
 * construction. Mode 0 forwards a back press to the host activity's dispatcher. Any other mode
 * shows the progress frame of the fragment's binding and starts DataDownloadTask on the
 * DataDownloadSettingsViewModel's viewModelScope. FragmentResultObserver mode 0 later hides that
 * frame and shows a success or error dialog.
 */
package app.settings.listeners;

import ui.settings.DataDownloadSettingsViewModel;
import ui.settings.DataDownloadTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding2.ButtonProgressBinding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.settings.ui.DataDownloadSettingsFragment;

public final class DataDownloadClickListener implements View.OnClickListener {

    public final DataDownloadSettingsFragment fragment;

    // Selects which click handler runs.
    public final int mode;


    /**
     * Only mode 0 is special; every other value triggers the download request.
     */
    public DataDownloadClickListener(DataDownloadSettingsFragment dataDownloadSettingsFragment, int id) {
        mode = id;
        this.fragment = dataDownloadSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DataDownloadSettingsFragment dataDownloadSettingsFragment = this.fragment;
        switch (mode) {
            case 0:
                int defaultValue = DataDownloadSettingsFragment.DEFAULT_VALUE;
                // Fails with a NullPointerException if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment, "this$0");
                FragmentActivity activity = dataDownloadSettingsFragment.getActivity();
                // With no activity, because the fragment is detached, the back tap does nothing.
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            default:
                int defaultValue2 = DataDownloadSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment, "this$0");
                ButtonProgressBinding buttonProgressBinding = dataDownloadSettingsFragment.binding;
                if (buttonProgressBinding != null) {
                    // 0 is View.VISIBLE; the frame is shown before the coroutine starts, so it
                    // covers the whole request.
                    buttonProgressBinding.frame.setVisibility(0);
                    // getViewModel is cast to the concrete settings view model because the task
                    // constructor requires that type; a different view model would throw
                    // ClassCastException.
                    DataDownloadSettingsViewModel dataDownloadSettingsViewModel = (DataDownloadSettingsViewModel) dataDownloadSettingsFragment.getViewModel();
                    // The view model's scope keeps the request running if the fragment's view is
                    // destroyed, and cancels it only when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(dataDownloadSettingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataDownloadTask(dataDownloadSettingsViewModel, null));
                    return;
                }
                // Reached only when the binding is null; this throws
                // UninitializedPropertyAccessException instead of starting the download.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
