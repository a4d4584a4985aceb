/*
 * Handles clicks for an ExerciseFilterHolder, choosing the action by the id given at construction.
 * Id 0 and every id other than 1 reset the filters through the holder's filter listener. Id 1
 * opens a single-choice dialog whose options depend on the holder's filter type, preselects the
 * holder's selectedId, and wires a FilterSelectionListener that receives the dialog and the
 * showing-exercises text view. The holder supplies all shared state: its filter control,
 * selection, item view, binding and fragment manager.
 */
package app.exercise.adapter;

import kotlin.jvm.internal.Intrinsics;


import app.exercise.databinding.FilterBinding;
import app.dialogs.SingleSelectorFragment;
import helpers.ActivityFilter;
import app.ui3.ActivityType2;
import helpers.StrengthMobilityFilter;
import app.text.split.SettingsRequest;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import androidx.fragment.app.FragmentManager;

public final class FilterClickListener implements View.OnClickListener {

    public final int id;
    public final ExerciseFilterHolder owner;

    public FilterClickListener(ExerciseFilterHolder exerciseFilterHolder, int i) {
        this.id = i;
        this.owner = exerciseFilterHolder;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.id;
        ExerciseFilterHolder exerciseFilterHolder = this.owner;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(exerciseFilterHolder, "this$0");
                exerciseFilterHolder.filterListener.onReset();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(exerciseFilterHolder, "this$0");
                int filterType = exerciseFilterHolder.filterControl.getFilterType();
                SettingsRequest settingsRequest = ActivityType2.DEFAULT_SETTINGS;
                int selectedId = exerciseFilterHolder.selectedId;
                View itemView = exerciseFilterHolder.itemView;
                FragmentManager fragmentManager = exerciseFilterHolder.owner;
                FilterBinding binding = exerciseFilterHolder.binding;
                // Filter types 5 and 7 list the holder's sub-filters, type 0 lists every
                // ActivityFilter value, and any other type does nothing on click.
                if (filterType == 5 || filterType == 7) {
                    TextView textView = binding.tvShowingExercises;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvShowingExercises");
                    // With no fragment manager the click is ignored and no dialog appears.
                    if (fragmentManager != null) {
                        int i3 = SingleSelectorFragment.DEFAULT_THEME;
                        ArrayList arrayList = new ArrayList();
                        // getSubFilters() is cast to a list of StrengthMobilityFilter, so an
                        // element of another type fails with ClassCastException while iterating.
                        // Each label resource is resolved through the item view's context, keeping
                        // list order.
                        for (StrengthMobilityFilter strengthMobilityFilter : (ArrayList<StrengthMobilityFilter>) exerciseFilterHolder.getSubFilters()) {
                            arrayList.add(itemView.getContext().getString(strengthMobilityFilter.labelRes));
                        }
                        SingleSelectorFragment singleSelectorFragmentNewInstance = SettingsRequest.newInstance(selectedId, null, arrayList);
                        // The listener is assigned before show(), so it is in place before the
                        // dialog can report a choice.
                        singleSelectorFragmentNewInstance.listener = new FilterSelectionListener(exerciseFilterHolder, textView, exerciseFilterHolder.filterListener, singleSelectorFragmentNewInstance, 0);
                        singleSelectorFragmentNewInstance.show(fragmentManager, "TAG_SINGLE_SELECTOR_STRENGHT_AND_MOVILITY");
                    }
                } else if (filterType == 0) {
                    TextView textView = binding.tvShowingExercises;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvShowingExercises");
                    if (fragmentManager != null) {
                        int i4 = SingleSelectorFragment.DEFAULT_THEME;
                        ArrayList arrayList2 = new ArrayList();
                        // Options follow the declaration order of ActivityFilter, one label per
                        // constant.
                        for (ActivityFilter activityFilter : ActivityFilter.values()) {
                            arrayList2.add(itemView.getContext().getString(activityFilter.labelRes));
                        }
                        SingleSelectorFragment singleSelectorFragmentNewInstance2 = SettingsRequest.newInstance(selectedId, null, arrayList2);
                        // This FilterSelectionListener constructor takes the dialog before the
                        // text view and no trailing number, unlike the one used for types 5 and 7.
                        singleSelectorFragmentNewInstance2.listener = new FilterSelectionListener(exerciseFilterHolder, singleSelectorFragmentNewInstance2, textView, exerciseFilterHolder.filterListener);
                        singleSelectorFragmentNewInstance2.show(fragmentManager, "TAG_SINGLE_SELECTOR_ACTIVITY");
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(exerciseFilterHolder, "this$0");
                exerciseFilterHolder.filterListener.onReset();
                return;
        }
    }
}
