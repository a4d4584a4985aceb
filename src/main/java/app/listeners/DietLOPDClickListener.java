/*
 * Turns clicks in DietLOPDFragment into one of two actions fixed at construction: a background
 * load, or closing the host activity.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.diet.ui.viewmodel.DietLOPDLoader;
import viewmodels.DietDetailViewModel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.diet.ui.fragments.DietLOPDFragment;

/**
 * Click handler for DietLOPDFragment. caseId 0 starts DietLOPDLoader on the fragment's view model.
 * Case 1 and every other value finish the host activity. When getActivity() returns null the click does
 * nothing.
 */
public final class DietLOPDClickListener implements View.OnClickListener {
    // Selects which of the click behaviours below this instance runs.
    public final int caseId;
    /**
     * The fragment that every case acts on; it is held for as long as this listener is.
     */
    public final DietLOPDFragment fragment;

    /**
     * caseId is not range-checked; any value other than 0 behaves like 1.
     */
    public DietLOPDClickListener(DietLOPDFragment dietLOPDFragment, int i) {
        this.caseId = i;
        this.fragment = dietLOPDFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        int i2 = DietLOPDFragment.DEFAULT_TAB;
        DietLOPDFragment dietLOPDFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
                DietDetailViewModel viewModel = dietLOPDFragment.getDietViewModel();
                // launch returns at once, so the click only schedules DietLOPDLoader. The work
                // runs in viewModelScope and is cancelled when that view model is cleared, not
                // when this click returns.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DietLOPDLoader(viewModel, null));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
                // getActivity() is read at click time, so a listener created while the fragment
                // was attached still checks the fragment's state when clicked.
                Activity activity3 = dietLOPDFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
                Activity activity4 = dietLOPDFragment.getActivity();
                if (activity4 != null) {
                    activity4.finish();
                    return;
                }
                return;
        }
    }
}
