package app.exercise.adapter;

import android.widget.TextView;

import app.dialogs.SingleSelectorFragment;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import dialogs.SelectionListener;
import helpers.ActivityFilter;
import helpers.StrengthMobilityFilter;
import training.AddReplaceListener;

/**
 * Told which sub-filter the selector of the filter header picked. Kind 0: one of the holder's
 * strength/mobility sub-filters; kind 1: one of the ActivityFilter entries. The choice is stored in
 * the filter control, shown in textView, handed to the listener with the current filter text, and
 * the selector is closed.
 */
public final class FilterSelectionListener implements SelectionListener {
    public final int kind;
    public final ExerciseFilterHolder holder;
    public final TextView textView;
    public final AddReplaceListener listener;
    public final SingleSelectorFragment dialog;

    public FilterSelectionListener(ExerciseFilterHolder holder, TextView textView, AddReplaceListener listener,
                                   SingleSelectorFragment dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.textView = textView;
        this.listener = listener;
        this.dialog = dialog;
    }

    public FilterSelectionListener(ExerciseFilterHolder holder, SingleSelectorFragment dialog, TextView textView,
                                   AddReplaceListener listener) {
        this(holder, textView, listener, dialog, 1);
    }

    @Override
    public void onObjectiveSelected(int position) {
        FilterExerciseControl control = holder.filterControl;
        if (kind == 0) {
            StrengthMobilityFilter filter = holder.getSubFilters().get(position);
            control.setSubFilterId(filter.id);
            holder.updateSubFilterText(control.getFilterType(), textView, filter.id);
        } else {
            ActivityFilter filter = ActivityFilter.values()[position];
            control.setSubFilterId(filter.id);
            control.setTxtSubFilter(textView.getContext().getString(filter.labelRes));
            textView.setText(control.getTxtSubFilter());
        }
        listener.onSportDetailsChanged(control.getFilterType(), control.getSubFilterId(),
                holder.binding.etFilterText.getText().toString());
        dialog.dismiss();
    }
}
