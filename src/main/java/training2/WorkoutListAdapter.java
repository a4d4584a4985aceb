/*
 * Feeds a RecyclerView with the exercises of a workout: a header row at position 0, one row for
 * each entry of exercises, and a footer row with an add button at the end. Circuit exercises get
 * their own row type and holder, and each one is told whether it starts, continues or ends its
 * circuit by comparing circuit ids with the neighbouring entries. Exercise rows show a status icon
 * chosen from the completed flag and the validation or cancellation date, and send clicks to
 * ExerciseEditListener and back to this adapter. The list can be filled from the SectionSession
 * list of a WorkoutFragment or from warm-up, main and calm-down parts through update, and changed
 * one exercise at a time. update, removeExercise and updateExercise notify the RecyclerView
 * themselves, the last two only when the exercise is found.
 */
package training2;

import animation.BooleanHash;
import app.exercise.adapter.ActionsClickListener;
import app.exercise.adapter.CircuitPosition;
import app.exercise.adapter.ExerciseBindingViewHolder;
import app.exercise.adapter.ExerciseDetailClickListener;
import app.exercise.adapter.ExerciseViewHolder;
import app.exercise.adapter.PlaceholderViewHolder;
import app.exercise.adapter.WorkoutHeaderData;
import app.exercise.adapter.WorkoutHeaderViewHolder;
import app.workout.ui.ObjectUtils;
import databinding.ExerciseItemBinding;
import databinding.ExerciseRowBinding;
import bindings.WorkoutHeaderBinding;
import training.ExerciseEditListener;
import viewbinding.DiaryFragmentBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Adaptador principal del listado de ejercicios.
 */

public final class WorkoutListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * When false, the footer button and, if showDetails is set, the detail button use a fixed
     * colour resource and ActionsClickListener codes instead of the editable listeners.
     */
    public final boolean editable;
    /**
     * Header data, handed to the header holder on every bind.
     */
    public final WorkoutHeaderData listener;
    /**
     * Untyped list of Exercise objects, where position p (1 to size) shows entry p - 1. update and
     * fillFromSections clear it and refill it in place.
     */
    public final ArrayList exercises;
    public final ExerciseEditListener actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    /**
     * On a read-only adapter, switches the detail button to the fixed tint and to action code 2 or
     * 3.
     */
    public final boolean showDetails;
    /**
     * Passed to the footer holder and to both kinds of exercise holder when they are created.
     */
    public final boolean showActions;
    /**
     * primaryColor goes to the footer and both exercise holders; secondaryColor goes only to the
     * footer.
     */
    public final int primaryColor;
    public final int secondaryColor;
    /**
     * Title given to the header holder when it is created.
     */
    public final String headerTitle;

    public WorkoutListAdapter(boolean editable, WorkoutHeaderData listener, ArrayList exercises, ExerciseEditListener actions, RegionalConfigurationDataSettings regionalConfig, boolean showDetails, boolean showActions, int primaryColor, int secondaryColor, String headerTitle)
    {
        super();
        this.editable = editable;
        this.listener = listener;
        this.exercises = exercises;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.showDetails = showDetails;
        this.showActions = showActions;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.headerTitle = headerTitle;
    }

    // Header row + exercises + footer row
    @Override
    public final int getItemCount()
    {
        // Never less than 2, so the header and footer show even when there are no exercises.
        return this.exercises.size() + 2;
    }

    // 0 = header, 1 = exercise, 2 = footer, 3 = circuit exercise
    @Override
    public final int getItemViewType(int position)
    {
        if (position == 0) {
            return 0;
        } if (position == this.getItemCount() - 1) {
            return 2;
        } else {
            // Position p reads entry p - 1, and the circuit flag picks type 3 over type 1.
            return ((Exercise)(this.exercises.get(position + -1))).isCircuit() ? 3 : 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class matches onCreateViewHolder: header for 0, placeholder for 2,
        // ExerciseViewHolder for circuit rows, and ExerciseBindingViewHolder, reached by the last
        // else, for type 1.
        if (holder instanceof WorkoutHeaderViewHolder) {
            ((WorkoutHeaderViewHolder)holder).bind(this.listener, this.actions);
        } else if (holder instanceof PlaceholderViewHolder) {
            PlaceholderViewHolder placeholderHolder = (PlaceholderViewHolder)holder;
            ExerciseItemBinding binding = placeholderHolder.binding;
            TextView textView = binding.textTitle;
            View itemView = placeholderHolder.itemView;

            // The footer title comes from a string resource.
            ObjectUtils.setTextFromResource(itemView, 2131952567, textView);
            FloatingActionButton btnAdd = binding.buttonAdd;
            // When editable, the button is tinted from the holder's titleRes and colorRes values
            // and sends action code 0; otherwise it gets a fixed colour resource and code 1.
            if (this.editable) {
                btnAdd.setBackgroundTintList(ColorStateList.valueOf(placeholderHolder.titleRes));
                btnAdd.setImageTintList(ColorStateList.valueOf(placeholderHolder.colorRes));
                btnAdd.setOnClickListener(new ActionsClickListener(actions, 0));
            } else {
                btnAdd.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), 2131099877)));
                btnAdd.setOnClickListener(new ActionsClickListener(actions, 1));
            }
            // The holder's enabled flag hides the title, the button and the row together.
            textView.setVisibility(placeholderHolder.enabled ? View.GONE : View.VISIBLE);
            btnAdd.setVisibility(placeholderHolder.enabled ? View.GONE : View.VISIBLE);
            itemView.setVisibility(placeholderHolder.enabled ? View.GONE : View.VISIBLE);
        } else if (holder instanceof ExerciseViewHolder) {
            ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder)holder;
            Exercise exercise = (Exercise)this.exercises.get(position + -1);
            // This equals exercises.size() and is handed to the detail listener: 4 exercises give
            // 6 rows and a value of 4.
            int lastIndex = this.getItemCount() + -2;
            // List index of the previous exercise; -1 for the first row.
            int prevIndex = position + -2;
            CircuitPosition circuitPosition;

            // Place of the exercise inside its circuit, judged by its neighbours
            if (prevIndex >= 0 && ((Exercise)this.exercises.get(position + -1)).getIdCircuit() == ((Exercise)this.exercises.get(prevIndex)).getIdCircuit() && (!((Exercise)this.exercises.get(position + -1)).isCircuit() || ((Exercise)this.exercises.get(prevIndex)).isCircuit())) {
                // When the entry shares the previous entry's circuit, it is NORMAL if the next
                // entry (index position) exists, has the same circuit id and is a circuit
                // exercise, and END otherwise. For example, with circuit exercises at indices 0, 1
                // and 2 of a 3-item list, position 1 has prevIndex -1 and gets INIT, position 2
                // gets NORMAL, and position 3 has no next entry and gets END.
                circuitPosition = position < this.exercises.size() && ((Exercise)this.exercises.get(position + -1)).getIdCircuit() == ((Exercise)this.exercises.get(position)).getIdCircuit() && ((Exercise)this.exercises.get(position)).isCircuit() ? CircuitPosition.NORMAL : CircuitPosition.END;
            } else {
                // No previous entry, a different circuit id, or a circuit exercise following a
                // non-circuit one starts a new circuit.
                circuitPosition = CircuitPosition.INIT;
            }

            exerciseViewHolder.bindExercise(exercise, this.actions, circuitPosition);
            DiaryFragmentBinding binding = exerciseViewHolder.binding;
            AppCompatImageView statusIcon;
            Context context;
            int iconRes;
            // The first match wins: completed with a non-empty validation date, then not completed
            // with a non-empty cancellation date, then a default drawable resource.
            resolveIcon: {
                statusIcon = ((ExerciseRowBinding)binding.row).imageStatus;
                context = binding.getRoot().getContext();
                String date;
                if(exercise.isCompleted()){
                    date = exercise.getDateValidation();
                    // An exercise that is completed but has no validation date falls through to
                    // the default icon.
                    if(!(date == null || date.length() == 0)) {
                        iconRes = 2131231057;
                        break resolveIcon;
                    }
                }

                if(!exercise.isCompleted())
                {
                    date = exercise.getDateCancelation();
                    if(!(date == null || date.length() == 0)) {
                        iconRes = 2131231050;
                        break resolveIcon;
                    }
                }

                iconRes = 2131231205;
            }

            statusIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
            ((AppCompatImageView) ((ExerciseRowBinding) binding.row).buttonDetail.icon).setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), 2131231169));
            // A read-only list with details enabled uses a fixed tint. An unselected holder then
            // gets action code 2 and an enabled frame, while a selected one only has its frame
            // disabled.
            if (!this.editable && this.showDetails) {
                ((AppCompatImageView) ((ExerciseRowBinding) binding.row).buttonDetail.icon).setImageTintList(ContextCompat.getColorStateList(binding.getRoot().getContext(), 2131099877));
                if (!exerciseViewHolder.isSelected) {
                    ((MaterialCardView) ((ExerciseRowBinding) binding.row).buttonDetail.card).setOnClickListener(new ActionsClickListener(actions, 2));
                    ((FrameLayout) ((ExerciseRowBinding) binding.row).buttonDetail.frame).setEnabled(true);
                } else {
                    ((FrameLayout) ((ExerciseRowBinding) binding.row).buttonDetail.frame).setEnabled(false);
                }
            } else {
                ((AppCompatImageView) ((ExerciseRowBinding) binding.row).buttonDetail.icon).setImageTintList(ColorStateList.valueOf(exerciseViewHolder.textColor));
                ((MaterialCardView) ((ExerciseRowBinding) binding.row).buttonDetail.card).setOnClickListener(new ExerciseDetailClickListener(actions, exercise, lastIndex, this.editable, 0));
            }

            // The row click carries the position from this bind; removeExercise rebinds every row
            // after the header, so these positions stay current.
            holder.itemView.setOnClickListener(new WorkoutExerciseClickListener(this, position, 0));
        } else {
            // A non-circuit exercise row (type 1) follows the same status icon and detail button
            // logic, but with action code 3, detail listener code 1, row click code 1 and no
            // circuit position.
            ExerciseBindingViewHolder exrcicesBindingHolder = (ExerciseBindingViewHolder)holder;
            Exercise exercise = (Exercise)this.exercises.get(position + -1);
            int lastIndex = this.getItemCount() + -2;

            exrcicesBindingHolder.bindExercise(exercise, this.actions);
            ExerciseRowBinding binding = exrcicesBindingHolder.binding;
            // The validation time text uses the holder's textColor.
            binding.content.textValidationTime.setTextColor(exrcicesBindingHolder.textColor);
            View itemView = binding.E;
            Drawable statusDrawable;
            resolveIcon: {
                Context context = itemView.getContext();
                String date;
                if(exercise.isCompleted()){
                    date = exercise.getDateValidation();
                    if(!(date == null || date.length() == 0)) {
                        statusDrawable = ContextCompat.getDrawable(context, 2131231057);
                        break resolveIcon;
                    }
                }

                if (exercise.isCompleted() == false) {
                    date = exercise.getDateCancelation();
                    if(!(date == null || date.length() == 0)){
                        statusDrawable = ContextCompat.getDrawable(context, 2131231050);
                        break resolveIcon;
                    }
                }

                statusDrawable = ContextCompat.getDrawable(context, 2131231205);
            }

            binding.imageStatus.setImageDrawable(statusDrawable);
            ((AppCompatImageView) binding.buttonDetail.icon).setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), 2131231169));
            if (!this.editable && this.showDetails) {
                ((AppCompatImageView) binding.buttonDetail.icon).setImageTintList(ContextCompat.getColorStateList(itemView.getContext(), 2131099877));
                if (!exrcicesBindingHolder.isSelected) {
                    ((MaterialCardView) binding.buttonDetail.card).setOnClickListener(new ActionsClickListener(actions, 3));
                    ((FrameLayout) binding.buttonDetail.frame).setEnabled(true);
                } else {
                    ((FrameLayout) binding.buttonDetail.frame).setEnabled(false);
                }
            } else {
                ((AppCompatImageView) binding.buttonDetail.icon).setImageTintList(ColorStateList.valueOf(exrcicesBindingHolder.textColor));
                ((MaterialCardView) binding.buttonDetail.card).setOnClickListener(new ExerciseDetailClickListener(actions, exercise, lastIndex, this.editable, 1));
            }

            holder.itemView.setOnClickListener(new WorkoutExerciseClickListener(this, position, 1));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = BooleanHash.inflaterFrom(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // The header, type 0, is built with headerTitle.
        if (viewType == 0) {
            WorkoutHeaderBinding binding = WorkoutHeaderBinding.inflate(inflater, parent);
            String title = this.headerTitle;
            WorkoutHeaderViewHolder headerHolder = new WorkoutHeaderViewHolder(binding, title);
            viewHolder = headerHolder;
        } else {
            int color = this.primaryColor;
            boolean showActions = this.showActions;
            // The footer, type 2, gets both colours.
            if (viewType == 2) {
                ExerciseItemBinding itemBinding = (ExerciseItemBinding) N1.e_2.T0(inflater, 2131558487, parent, false, null);
                int secondColor = this.secondaryColor;
                PlaceholderViewHolder placeholderHolder = new PlaceholderViewHolder(itemBinding, showActions, color, secondColor);
                viewHolder = placeholderHolder;
            } else {
                RegionalConfigurationDataSettings config = this.regionalConfig;
                // Circuit rows, type 3, use the DiaryFragmentBinding layout with
                // ExerciseViewHolder; any other type, here 1, gets an ExerciseBindingViewHolder.
                if (viewType == 3) {
                    DiaryFragmentBinding circuitBinding = DiaryFragmentBinding.inflate(inflater, parent);
                    ExerciseViewHolder exerciseHolder = new ExerciseViewHolder(circuitBinding, config, showActions, color);
                    viewHolder = exerciseHolder;
                } else {
                    ExerciseRowBinding exerciseRowViewDataBinding = (ExerciseRowBinding) N1.e_2.T0(inflater, 2131558774, parent, false, null);
                    RecyclerView.ViewHolder rowHolder = new ExerciseBindingViewHolder(exerciseRowViewDataBinding, config, showActions, color);
                    viewHolder = rowHolder;
                }
            }
        }

        return viewHolder;
    }

    public final void removeExercise(Exercise exercise)
    {
        // The index is looked up by exercise detail id before the removal; -1 means no
        // notification is sent.
        int index = this.indexOfExercise(exercise);
        this.exercises.remove(exercise);
        if (index >= 0) {
            // The position is index + 1 because of the header, so removing index 2 removes row 3.
            int adapterPosition = index + 1;
            notifyItemRangeRemoved(adapterPosition, 1);
            // Rebinds every row after the header, because later rows moved up one position and the
            // circuit positions of neighbours may change.
            notifyItemRangeChanged(1, getItemCount() - 1, null);
        }
    }

    public final int indexOfExercise(Exercise exercise)
    {
        // A linear scan that returns the index of the first entry with the same exercise detail
        // id, or -1.
        int index = 0;

        Iterator iterator = this.exercises.iterator();
        while(iterator.hasNext())
        {
            Exercise item = (Exercise) iterator.next();
            if(item.getIdExerciseDetail() == exercise.getIdExerciseDetail()){
                return index;
            }
            ++index;
        }
        return -1;
    }

    public final void updateExercise(Exercise exercise)
    {
        // Only the completed flag, the cancellation date and the validation date are copied onto
        // the stored entry. That entry stays in the list, and its row, index + 1, is redrawn.
        int index = this.indexOfExercise(exercise);
        if (index >= 0) {
            Exercise stored = (Exercise)this.exercises.get(index);
            stored.setCompleted(exercise.isCompleted());
            stored.setDateCancelation(exercise.getDateCancelation());
            stored.setDateValidation(exercise.getDateValidation());
            notifyItemChanged(index + 1);
        }
    }



    /**
     * Replaces the rows with the warm-up exercises, then the main and calm-down exercises at the
     * given positions of their parts, and redraws the list.
     */
    public final void update(java.util.List warmUp, java.util.List mainIndices, java.util.List mainPart, java.util.List calmDownIndices, java.util.List calmDownPart) {
        // The list is cleared in place because the field is final.
        this.exercises.clear();
        this.exercises.addAll(warmUp);
        // Main and calm-down entries are taken in index-list order, so mainIndices [2, 0] adds
        // mainPart's item 2 and then item 0; an index may appear more than once.
        for (Object index : mainIndices) {
            this.exercises.add(mainPart.get((Integer) index));
        }
        for (Object index : calmDownIndices) {
            this.exercises.add(calmDownPart.get((Integer) index));
        }
        notifyDataSetChanged();
    }

    /** The sections of the workout day the rows come from, when built from WorkoutFragment. */
    public java.util.List sections;
    /** What the rows of a workout day ask WorkoutFragment. */
    public workoutlist.ExerciseListener exerciseActionListener;

    /**
     * The list of a workout day: the header from the fragment's arguments, then the exercises of
     * every section in order. It is editable when the centre lets members edit workouts (as WorkoutObserver
     * builds it); its rows' actions go to WorkoutActionsListener.
     */
    public WorkoutListAdapter(com.zalnerix.training.trainingsession.fragment.WorkoutFragment fragment, java.util.List modelList, workoutlist.ExerciseListener exerciseActionListener) {
        // The list starts empty, and showDetails and showActions are false; fillFromSections fills
        // the list once sections are set below.
        this(fragment.getViewModelWorkout().settingsRepository.getCenterSettingAndPermission().getCenterPermission().getCanMemberEditWorkout(),
                new WorkoutHeaderData(fragment.getArgs().title, fragment.getArgs().subtitle, fragment.getArgs().objective, fragment.getArgs().urlWorkout, null),
                new ArrayList(),
                new app.trainingsession.ui.WorkoutActionsListener(fragment),
                fragment.getViewModelWorkout().settingsRepository.getRegionalConfiguration(),
                false,
                false,
                fragment.getViewModelWorkout().settingsRepository.getAppColors().getPrimaryColor(),
                fragment.getViewModelWorkout().settingsRepository.getAppColors().getSecondaryColor(),
                fragment.getArgs().title);
        // sections must be set before fillFromSections, which reads them.
        this.sections = modelList;
        this.exerciseActionListener = exerciseActionListener;
        fillFromSections();
    }

    private void fillFromSections() {
        // Clears the list, then appends each section's exercises in list order.
        this.exercises.clear();
        // Each element is cast to SectionSession.
        for (Object section : this.sections) {
            this.exercises.addAll(((com.zalnerix.training.trainingsession.fragment.SectionSession) section).getExercises());
        }
    }

    /** The adapter the list shows: this one. */
    public final WorkoutListAdapter getAdapter() {
        return this;
    }

    /** Lays out the rows of every section again (a day with more than one section). */
    public final void populate() {
        fillFromSections();
        notifyDataSetChanged();
    }

    /** Takes the sections of a new load; notifyChanges shows them. */
    public final void changeData(java.util.List modelList) {
        this.sections = modelList;
        // Rebuilds the list without notifying the RecyclerView; notifyChanges must follow for the
        // rows to be redrawn.
        fillFromSections();
    }

    public final void notifyChanges() {
        notifyDataSetChanged();
    }
}
