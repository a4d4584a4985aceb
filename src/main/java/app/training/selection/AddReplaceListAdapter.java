/*
 * Lists either sports or activities from an ElementsToAddOrReplace below a single filter header
 * kept at position 0, so every row position is one more than its list index. The header is an
 * ExerciseFilterHolder, kept in currentHolder when created; rows are ElementSelectorViewHolder
 * instances that share the selected-elements collection. Binding fills the header from the
 * holder's FilterExerciseControl and attaches a SelectableItemClickListener to each row, which
 * passes the chosen sport or activity to the callback.
 */
package app.training.selection;

import kotlin.jvm.internal.Intrinsics;

import N1.e_2;

import databinding.ActivityItemBinding;
import app.exercise.databinding.FilterBinding;

import app.exercise.adapter.ElementSelectorViewHolder;
import app.exercise.adapter.ExerciseFilterHolder;
import app.exercise.adapter.FilterClickListener;

import watchers.FieldTextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import animation.BooleanHash;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;

import training.AddReplaceListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AddReplaceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ElementsToAddOrReplace elements;
    public final AddReplaceListener callback;
    public final int subFilterId;
    public final int viewMode;
    /**
     * Refers to the most recently created header holder; it stays null until the header's view
     * holder has been created.
     */
    public ExerciseFilterHolder currentHolder;

    /**
     * The fragment is stored as the AddReplaceListener that receives header actions and row
     * selections.
     */
    public AddReplaceListAdapter(int subFilterId, ElementsToAddOrReplace elementsToAddOrReplace, RegisterActivityLogsInCalendarFragment fragment, int viewMode) {
        Intrinsics.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        this.subFilterId = subFilterId;
        this.elements = elementsToAddOrReplace;
        this.callback = fragment;
        this.viewMode = viewMode;
    }

    @Override
    public final int getItemCount() {
        // The extra item is the header, so an empty list still shows one item: the header alone.
        return getDataCount() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 is the filter header, every other position is a list item.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflaterCommon = BooleanHash.inflaterFrom(parent, "parent");
        RecyclerView.ViewHolder baseViewHolder;
        if (viewType == 0) {
            FilterBinding binding = (FilterBinding) e_2.T0(layoutInflaterCommon, 2131558488, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // The header holder gets the same callback and the FilterExerciseControl from
            // elements, which the binding step later reads back as filterControl.
            baseViewHolder = new ExerciseFilterHolder(binding, this.callback, null, this.elements.getFilterExerciseControl(), 0, this.viewMode);
            this.currentHolder = (ExerciseFilterHolder) baseViewHolder;
        } else {
            ActivityItemBinding bind = (ActivityItemBinding) e_2.T0(layoutInflaterCommon, 2131558677, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
            // Each row holder gets the shared selected-elements collection from elements, not a
            // copy made here.
            baseViewHolder = new ElementSelectorViewHolder(bind, 1, this.callback, this.elements.getElementsSelectedToAddOrReplace(), this.viewMode);
        }
        return baseViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExerciseFilterHolder) {
            ExerciseFilterHolder holder2 = (ExerciseFilterHolder)  holder;
            // True when the current list has no sports or activities; the value is passed to
            // setProgressVisible at the end of header binding.
            boolean isDataEmpty = getDataCount() == 0 ? true : false;
            FilterBinding binding = holder2.binding;
            ToolbarComponent toolbarComponent = binding.toolbar;
            String string = holder2.itemView.getContext().getString(2131953050);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            toolbarComponent.setTitle(string);
            // The toolbar shows only the fourth image, whose click goes to a FilterClickListener
            // for this holder.
            toolbarComponent.getToolbarBinding().firstImage.setVisibility(View.GONE);
            toolbarComponent.getToolbarBinding().fourthImage.setVisibility(View.VISIBLE);
            toolbarComponent.getToolbarBinding().fourthImage.setOnClickListener(new FilterClickListener(holder2, 2));
            binding.filterCard.card.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            TextView textView = binding.etFilterText;
            FieldTextWatcher textWatcher = holder2.textWatcher;
            // The watcher is detached before the stored filter text is written back and reattached
            // afterwards, so restoring the text on rebind does not reach the watcher as a user
            // edit.
            textView.removeTextChangedListener(textWatcher);
            FilterExerciseControl filterExerciseControl = holder2.filterControl;
            String filterText = filterExerciseControl.getFilterText();
            // A null filter text leaves whatever text the field already shows.
            if (filterText != null) {
                textView.setText(filterText);
            }
            textView.addTextChangedListener(textWatcher);
            binding.filterCard.title.setText(filterExerciseControl.getTxtSubFilter());
            holder2.setProgressVisible(isDataEmpty);
        } else {
            View it = holder.itemView;
            // Rows follow the adapter's own subFilterId: 13 binds sports and any other value binds
            // activities. The header takes position 0, so position 1 binds list index 0, position
            // 2 binds index 1, and so on.
            if (this.subFilterId == 13) {
                ElementSelectorViewHolder holder3 = (ElementSelectorViewHolder)  holder;
                Sport sport = this.elements.getActivitiesAndSports().getSports().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(sport, "get(...)");
                holder3.bindSport(sport);
                // The listener's kind matches the bound list: 0 for a sport, 1 for an activity.
                it.setOnClickListener(new SelectableItemClickListener(this, position, 0));
            } else {
                ElementSelectorViewHolder holder3 = (ElementSelectorViewHolder)  holder;
                Activity activity = this.elements.getActivitiesAndSports().getActivities().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(activity, "get(...)");
                holder3.bindActivity(activity);
                it.setOnClickListener(new SelectableItemClickListener(this, position, 1));
            }
        }
    }

    /**
     * Returns the size of the sports list when the filter control's sub-filter id is 13, otherwise
     * the size of the activities list. The header is not counted.
     */
    public final int getDataCount() {
        int i;
        ElementsToAddOrReplace elementsToAddOrReplace = this.elements;
        // Sub-filter 13 lists sports, any other lists activities.
        if (elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13) {
            i = elementsToAddOrReplace.getActivitiesAndSports().getSports().size();
        } else {
            i = elementsToAddOrReplace.getActivitiesAndSports().getActivities().size();
        }
        return i;
    }

}
