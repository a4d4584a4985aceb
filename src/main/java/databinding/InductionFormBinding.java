/*
 * Inflates fragment_induction_form with no parent and keeps its views, each looked up by id once
 * in the private constructor. btnConfirm is not a separate view: it holds the same reference as
 * completeButton, so a listener or state set through either name reaches one button. themeColor,
 * totalSteps and currentStep are plain public ints that start at 0, and nothing here applies them
 * to any view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of layout fragment_induction_form (InductionFormFragment): toolbar, progress, the content
 * (tabs, pages, the complete button - btnConfirm, the same view - and finish later); themeColor,
 * totalSteps and currentStep are the layout's variables.
 */
public final class InductionFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final HeaderAssistant toolbar;
    public final ProgressBar progressBar;
    public final LinearLayout layoutContent;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final CustomButton completeButton;
    public final CustomButton btnConfirm;
    public final CustomButton finishLaterButton;
    public int themeColor;
    public int totalSteps;
    public int currentStep;

    private InductionFormBinding(View root) {
        // The cast needs the layout's root element to be a LinearLayout, or construction throws
        // ClassCastException.
        rootView = (LinearLayout) root;
        toolbar = root.findViewById(R.id.induction_toolbar);
        progressBar = root.findViewById(R.id.induction_progress);
        layoutContent = root.findViewById(R.id.induction_content);
        tabLayout = root.findViewById(R.id.induction_tabs);
        viewPager = root.findViewById(R.id.induction_pager);
        completeButton = root.findViewById(R.id.induction_complete);
        // Copies the reference found on the line above, so both fields name the same view;
        // completeButton must be assigned first for this to read a value.
        btnConfirm = completeButton;
        finishLaterButton = root.findViewById(R.id.induction_finish_later);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InductionFormBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the root detached and without layout params from a
        // container.
        return new InductionFormBinding(inflater.inflate(R.layout.fragment_induction_form, null, false));
    }
}
