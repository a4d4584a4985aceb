/*
 * Dispatches clicks in GenerateDietFragment by the caseId fixed at construction: 0 acts like the
 * back button, 1 calls the fragment's z0, and 2 or any other value finishes the host activity.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;


import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class GenerateDietClickListener implements View.OnClickListener {
    // Selects which of the click behaviours below this instance runs.
    public final int caseId;
    public final GenerateDietFragment fragment;

    /**
     * caseId is not range-checked; any value other than 0 and 1 behaves like 2.
     */
    public GenerateDietClickListener(GenerateDietFragment generateDietFragment, int i) {
        this.caseId = i;
        this.fragment = generateDietFragment;
    }

    @Override
    public final void onClick(View view) {
        OnBackPressedDispatcher dispatcher;
        int i = this.caseId;
        GenerateDietFragment generateDietFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = GenerateDietFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                // requireActivity throws IllegalStateException rather than returning null when the
                // fragment has no activity, so a click after detach throws. The same holds in case
                // 2 and in the default branch.
                ComponentActivity fragmentActivity = generateDietFragment.requireActivity();
                if (fragmentActivity != null && (dispatcher = fragmentActivity.getOnBackPressedDispatcher()) != null) {
                    // onBackPressed runs the enabled back callbacks registered with the activity,
                    // or its default back handling when none is enabled, as the system back button
                    // would.
                    dispatcher.onBackPressed();
                    return;
                }
                return;
            case 1:
                int i3 = GenerateDietFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                generateDietFragment.z0();
                return;
            case 2:
                int i4 = GenerateDietFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                Activity activity3 = generateDietFragment.requireActivity();
                if (activity3 != null) {
                    activity3.finish();
                    return;
                }
                return;
            default:
                int i5 = GenerateDietFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                Activity activity4 = generateDietFragment.requireActivity();
                if (activity4 != null) {
                    activity4.finish();
                    return;
                }
                return;
        }
    }
}
