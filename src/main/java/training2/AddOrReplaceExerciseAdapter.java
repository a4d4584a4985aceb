/*
 * Drives a three-row list for the add-or-replace exercise dialog: a filter row, then an activities
 * section, then a sports section. getItemViewType maps each position to a fixed type.
 * onCreateViewHolder builds either the filter holder or a shared title-plus-list holder, and
 * onBindViewHolder fills each section from elements.getActivitiesAndSports().
 * isSportsAndActivitiesEmpty tells the filter row whether both lists are empty. The delegate
 * listener goes to the filter holder and to every nested SportsActivitiesAdapter, so selections in
 * any row reach the same fragment.
 */
package training2;

import yh.v_2;

import app.exercise.adapter.ExerciseFilterHolder;

import app.exercise.databinding.FilterBinding;

import training.AddReplaceListener;

import androidx.fragment.app.FragmentManager;

import app.binding.FragmentSingleSelectorBinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import java.util.Collection;

/**
 * Adaptador para el RecyclerView que contiene la información del diálogo al
 * añadir o reemplazar un ejercicio
 *
 * @param delegate (AddOrReplaceExerciseFragment) Fragmento del diálogo donde se muestra
 * la información
 */
public final class AddOrReplaceExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed unchanged to the filter holder when it is created.
     */
    public final int index;
    public final ElementsToAddOrReplace elements;
    /**
     * Used only to build the filter holder.
     */
    public final FragmentManager trainingDataSource;
    /**
     * Holds the fragment given to the constructor and is shared by the filter holder and each
     * nested SportsActivitiesAdapter.
     */
    public final AddReplaceListener delegate;
    /**
     * Given to the filter binding, the filter holder and each section holder.
     */
    public final int mode;

    /**
     * Holds the most recently created filter holder. It stays null until onCreateViewHolder builds
     * a type 1 holder, and each new type 1 holder replaces it.
     */
    public ExerciseFilterHolder filterHolder;

    public AddOrReplaceExerciseAdapter(int index, ElementsToAddOrReplace elementsToAddOrReplace,
                                       FragmentManager trainingDataSource,
                                       AddOrReplaceExerciseFragment delegate,
                                       int mode) {
        this.index = index;
        this.elements = elementsToAddOrReplace;
        this.trainingDataSource = trainingDataSource;
        this.delegate = delegate;
        this.mode = mode;
    }


    @Override
    public int getItemCount() {
        // The row count is fixed at three whatever the data holds. An empty section still gets a
        // row, which onBindViewHolder then hides.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to 1, position 1 maps to 4, and position 2 or any larger position maps
        // to 3, so the activities section sits above the sports section.
        final int TYPE_FILTERS = 1;
        final int TYPE_SPORTS = 3;
        final int TYPE_ACTIVITIES = 4;

        switch (position) {
            case 0: {
                return TYPE_FILTERS;
            }
            case 1: {
                return TYPE_ACTIVITIES;
            }
            default: {
                return TYPE_SPORTS;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExerciseFilterHolder) {
            ((ExerciseFilterHolder) holder).bind(isSportsAndActivitiesEmpty());
        } else {
            // Any holder that is not the filter holder is cast here, since onCreateViewHolder
            // builds only these two kinds.
            SelectedElementViewHolder elementHolder = (SelectedElementViewHolder) holder;
            GetActivitiesAndSportsCenter activitiesAndSports = elements.getActivitiesAndSports();
            int type = getItemViewType(position);
            View itemView = elementHolder.itemView;
            FragmentSingleSelectorBinding binding = elementHolder.binding;
            // The literal 4 must stay equal to TYPE_ACTIVITIES in c, and 3 to TYPE_SPORTS. The
            // same type is passed to SportsActivitiesAdapter so it knows which list to show.
            if (type == 4) {
                Collection activities = activitiesAndSports.getActivities();
                // The title and the list are both made visible explicitly, because a recycled
                // holder may still carry the GONE state set when a section was empty.
                if (activities != null && !activities.isEmpty()) {
                    ((TextView) binding.toolbar).setVisibility(View.VISIBLE);
                    RecyclerView list = (RecyclerView) binding.recyclerView;
                    list.setVisibility(View.VISIBLE);
                    ((TextView) binding.toolbar).setText(itemView.getContext().getString(2131953603));
                    // A new nested adapter is created on every bind. It receives the whole
                    // activities-and-sports object plus the type, which picks the activities list.
                    list.setAdapter(new SportsActivitiesAdapter(delegate, activitiesAndSports, type,
                            elementHolder.selectedElements, elementHolder.position));
                } else {
                    ((TextView) binding.toolbar).setVisibility(View.GONE);
                    ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                }
            } else if (type == 3) {
                Collection sports = activitiesAndSports.getSports();
                // This follows the same pattern as the activities branch, with a different title
                // string and the sports collection.
                if (sports != null && !sports.isEmpty()) {
                    ((TextView) binding.toolbar).setVisibility(View.VISIBLE);
                    RecyclerView list = (RecyclerView) binding.recyclerView;
                    list.setVisibility(View.VISIBLE);
                    ((TextView) binding.toolbar).setText(itemView.getContext().getString(2131952864));
                    list.setAdapter(new SportsActivitiesAdapter(delegate, activitiesAndSports, type,
                            elementHolder.selectedElements, elementHolder.position));
                } else {
                    ((TextView) binding.toolbar).setVisibility(View.GONE);
                    ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1: {
                // The filter row is built from its own layout, and mode is set on the binding
                // before the holder is created.
                FilterBinding binding = (FilterBinding) N1.e_2.T0(
                        inflater, 2131558488, parent, false, null
                );
                binding.setListMode(mode);
                filterHolder = new ExerciseFilterHolder(
                        binding, delegate, trainingDataSource,
                        elements.getFilterExerciseControl(),
                        index,
                        mode
                );
                return filterHolder;
            }
            default: {
                // Types 3 and 4 share this layout and holder class, and what they show is only
                // decided at bind time.
                View root = inflater.inflate(2131558505, parent, false);
                // Identificador de la vista que falta si no se encuentra
                int missingId = 2131363214;
                RecyclerView list = (RecyclerView) v_2.c0(2131363214, root);
                if (list != null) {
                    // missingId is advanced before each lookup, so the exception below names the
                    // first required view that was not found. For example, when the list is found
                    // but the title is not, it names the title id.
                    missingId = 2131363491;
                    TextView title = (TextView) v_2.c0(2131363491, root);
                    if (title != null) {
                        FragmentSingleSelectorBinding binding =
                                new FragmentSingleSelectorBinding((ConstraintLayout) root, list, title, 10);
                        // Each section holder receives
                        // elements.getElementsSelectedToAddOrReplace() together with mode. The
                        // holder's selectedElements and position are later handed on to the nested
                        // adapter.
                        return new SelectedElementViewHolder(
                                binding,
                                elements.getElementsSelectedToAddOrReplace(), mode);
                    }
                }
                // Reached only when a lookup returned null, so a layout lacking either view fails
                // at creation rather than at bind time.
                String message = "Missing required view with ID: "
                        .concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }


    /**
     * True only when both lists are empty. With 0 sports and 2 activities it returns false.
     */
    public boolean isSportsAndActivitiesEmpty() {
        return elements.getActivitiesAndSports().getSports().isEmpty() &&
                elements.getActivitiesAndSports().getActivities().isEmpty();
    }
}
