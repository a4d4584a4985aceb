/*
 * Feeds a RecyclerView with a header row, one row per exercise and a trailing placeholder row with
 * an add button. getItemViewType maps each position to a view type, and onCreateViewHolder picks
 * the holder and layout for that type. onBindViewHolder fills the holder according to its class,
 * reading exercises at position minus one. Taps on rows, detail buttons and the add button all go
 * to the shared ExerciseListener. The exercises list is stored as passed in, and getItemCount
 * reads its size on each call.
 */
package obsalin;

import animation.BooleanHash;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ExerciseItemBinding;
import databinding.ExerciseRowBinding;
import app.databinding.HeaderBinding;
import viewbinding.DiaryFragmentBinding;

import app.exercise.adapter.ActionsMenuClickListener;
import app.exercise.adapter.CircuitPosition;
import app.exercise.adapter.ExerciseBindingViewHolder;
import app.exercise.adapter.ExerciseViewHolder;
import app.exercise.adapter.HeaderViewHolder;
import app.exercise.adapter.PlaceholderViewHolder;
import app.exercise.adapter.WorkoutHeaderData;

import training.ExerciseListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to every non-header holder and also applied to the placeholder's add button.
     */
    public final int backgroundColor;
    public final ExerciseListener actions;
    /**
     * Exercise rows read this list at position minus one, and ExerciseClickListener reads it again
     * on click.
     */
    public final ArrayList exercises;
    public final WorkoutHeaderData listener;
    public final RegionalConfigurationDataSettings settings;
    public final String title;
    public final int secondaryColor;

    public ExerciseListAdapter(WorkoutHeaderData listener, ArrayList listExercise, ExerciseListener actions, RegionalConfigurationDataSettings settings, int backgroundColor, int secondaryColor, String title) {
        Intrinsics.checkNotNullParameter(listExercise, "listExercise");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.listener = listener;
        this.exercises = listExercise;
        this.actions = actions;
        this.settings = settings;
        this.backgroundColor = backgroundColor;
        this.secondaryColor = secondaryColor;
        this.title = title;
    }

    /**
     * Type 0 is the header at position 0 and type 2 is the placeholder at the last position. A
     * circuit exercise gets type 3 and any other exercise type 1. With three exercises the count
     * is 5: position 4 is the placeholder, and positions 1 to 3 read indexes 0 to 2.
     */
    @Override
    public final int getItemViewType(int i) {
        if (i == 0) {
            return 0;
        }
        // With an empty list the count is 2, so position 1 is the placeholder and no exercise is
        // read.
        if (i == getItemCount() - 1) {
            return 2;
        }
        return ((Exercise) this.exercises.get(i - 1)).isCircuit() ? 3 : 1;
    }

    /**
     * Dispatches on the holder's class, not on the view type. Any holder that is not a header,
     * placeholder or ExerciseViewHolder is cast to ExerciseBindingViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        if (baseViewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) baseViewHolder).bindHeader(this.listener, this.actions);
        } else if (baseViewHolder instanceof PlaceholderViewHolder) {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) baseViewHolder;
            ExerciseListener exerciseListener = this.actions;
            Intrinsics.checkNotNullParameter(exerciseListener, "actions");
            placeholderViewHolder.binding.textTitle.setText(placeholderViewHolder.itemView.getContext().getString(2131952567));
            Context context = placeholderViewHolder.itemView.getContext();
            FloatingActionButton floatingActionButton = placeholderViewHolder.binding.buttonAdd;
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099877)));
            // The add button reaches the shared listener through ActionsMenuClickListener kind 0.
            // The detail cards below use kinds 1 and 2.
            floatingActionButton.setOnClickListener(new ActionsMenuClickListener(exerciseListener, 0));
        } else if (baseViewHolder instanceof ExerciseViewHolder) {
            ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) baseViewHolder;
            Exercise exercise = (Exercise) this.exercises.get(i - 1);
            Intrinsics.checkNotNullExpressionValue(exercise, "get(...)");
            // Stays INIT for the first exercise (position 1) and whenever the previous exercise
            // does not continue the same circuit.
            CircuitPosition circuitPosition = CircuitPosition.INIT;
            if (i >= 2) {
                ArrayList arrayList = this.exercises;
                // The previous exercise continues this one when both share an idCircuit, unless
                // this exercise is a circuit and the previous one is not.
                if (((Exercise) arrayList.get(i - 1)).getIdCircuit() == ((Exercise) arrayList.get(i - 2)).getIdCircuit() && (!((Exercise) arrayList.get(i - 1)).isCircuit() || ((Exercise) arrayList.get(i - 2)).isCircuit())) {
                    // Index i is the next exercise. NORMAL needs a next exercise with the same
                    // idCircuit that is also a circuit; otherwise the result is END. For example,
                    // three circuit exercises sharing one id give INIT, NORMAL and END at
                    // positions 1, 2 and 3.
                    circuitPosition = i < this.exercises.size() ? ((Exercise) this.exercises.get(i - 1)).getIdCircuit() == ((Exercise) this.exercises.get(i)).getIdCircuit() && ((Exercise) this.exercises.get(i)).isCircuit() ? CircuitPosition.NORMAL : CircuitPosition.END : CircuitPosition.END;
                } else {
                    circuitPosition = CircuitPosition.INIT;
                }
            }
            Exercise exercise2 = exercise;
            ExerciseListener actions2 = this.actions;
            Intrinsics.checkNotNullParameter(actions2, "actions");
            exerciseViewHolder.bindExercise(exercise2, actions2, circuitPosition);
            // Icons, tint and the detail card listener are set on every bind, so a recycled holder
            // never keeps values from its previous row.
            DiaryFragmentBinding diaryFragmentBinding = exerciseViewHolder.binding;
            ((ExerciseRowBinding) diaryFragmentBinding.imageView).imagePreview.setImageDrawable(ContextCompat.getDrawable(diaryFragmentBinding.getRoot().getContext(), 2131231205));
            ((AppCompatImageView) ((ExerciseRowBinding) diaryFragmentBinding.imageView).buttonDetail.icon).setImageDrawable(ContextCompat.getDrawable(diaryFragmentBinding.getRoot().getContext(), 2131231169));
            ((AppCompatImageView) ((ExerciseRowBinding) diaryFragmentBinding.imageView).buttonDetail.icon).setImageTintList(ContextCompat.getColorStateList(diaryFragmentBinding.getRoot().getContext(), 2131099877));
            ((MaterialCardView) ((ExerciseRowBinding) diaryFragmentBinding.imageView).buttonDetail.card).setOnClickListener(new ActionsMenuClickListener(actions2, 1));
            // The captured position i is turned into a list index only when the row is clicked.
            baseViewHolder.itemView.setOnClickListener(new ExerciseClickListener(this, i, 0));
        } else {
            // Reached for view type 1, plain exercises, so no circuit position is computed here.
            ExerciseBindingViewHolder exerciseBindingViewHolder = (ExerciseBindingViewHolder) baseViewHolder;
            Exercise exercise3 = (Exercise) this.exercises.get(i - 1);
            Intrinsics.checkNotNullExpressionValue(exercise3, "get(...)");
            Exercise exercise4 = exercise3;
            ExerciseListener actions3 = this.actions;
            Intrinsics.checkNotNullParameter(actions3, "actions");
            exerciseBindingViewHolder.bindExercise(exercise4, actions3);
            ExerciseRowBinding exerciseRowBinding = exerciseBindingViewHolder.binding;
            exerciseRowBinding.imagePreview.setImageDrawable(ContextCompat.getDrawable(exerciseRowBinding.getRoot().getContext(), 2131231205));
            ((AppCompatImageView) exerciseRowBinding.buttonDetail.icon).setImageDrawable(ContextCompat.getDrawable(exerciseRowBinding.getRoot().getContext(), 2131231169));
            ((AppCompatImageView) exerciseRowBinding.buttonDetail.icon).setImageTintList(ContextCompat.getColorStateList(exerciseRowBinding.getRoot().getContext(), 2131099877));
            ((MaterialCardView) exerciseRowBinding.buttonDetail.card).setOnClickListener(new ActionsMenuClickListener(actions3, 2));
            baseViewHolder.itemView.setOnClickListener(new ExerciseClickListener(this, i, 1));
        }
    }

    /**
     * Types 1, 2 and 3 receive backgroundColor and a false flag, while type 0 receives only the
     * title.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflaterOf = BooleanHash.inflaterOf(recyclerView, "parent");
        if (i == 0) {
            return new HeaderViewHolder(HeaderBinding.inflate(inflaterOf, recyclerView), this.title);
        }
        int i2 = this.backgroundColor;
        if (i == 2) {
            // The add button is coloured here at creation, so this runs once per holder rather
            // than on each bind.
            ExerciseItemBinding exerciseItemBinding = (ExerciseItemBinding) N1.e_2.T0(inflaterOf, 2131558487, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(exerciseItemBinding, "inflate(...)");
            exerciseItemBinding.buttonAdd.setBackgroundColor(i2);
            return new PlaceholderViewHolder(exerciseItemBinding, false, i2, this.secondaryColor);
        } else if (i == 3) {
            return new ExerciseViewHolder(DiaryFragmentBinding.inflate(inflaterOf, recyclerView), this.settings, false, i2);
        } else {
            // Any type other than 0, 2 or 3 falls through to the plain exercise row.
            ExerciseRowBinding exerciseRowBinding = (ExerciseRowBinding) N1.e_2.T0(inflaterOf, 2131558774, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(exerciseRowBinding, "inflate(...)");
            return new ExerciseBindingViewHolder(exerciseRowBinding, this.settings, false, i2);
        }
    }

    @Override
    public final int getItemCount() {
        // One header row and one placeholder row surround the exercises, so the count is never
        // below 2.
        return this.exercises.size() + 2;
    }
}
