/*
 * Binds one Activity or Sport row in a RecyclerView: it sets the title and the image, then sets a
 * switch and a covering overlay from the shared ElementsSelectedToAddOrReplace state. With
 * selection type 1 only the first entry of the activity or sport list counts, so only rows whose
 * id equals that entry's id show as checked, and every other row is covered by a clickable overlay
 * while something is chosen. With any other type the switch is checked when the item's id appears
 * in the exercises list. Each bind ends by attaching a WorkoutCallback that carries this holder, a
 * branch number and the bound item.
 */
package app.exercise.adapter;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityItemBinding;
import selection.SelectionMode;
import app.exercise.ui.ExerciseDialogs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import training.AddReplaceListener;
import training2.WorkoutCallback;

import android.widget.ImageView;

import java.util.Collection;
import java.util.Iterator;

public final class ElementSelectorViewHolder extends RecyclerView.ViewHolder {
    public final AddReplaceListener delegate;
    /**
     * Read on every bind and never written in this class, so a row shows the selection as it stood
     * when the row was bound.
     */
    public final ElementsSelectedToAddOrReplace elementsSelected;
    /**
     * Set once in the constructor and pushed into the binding at the start of both bind methods.
     */
    public final int position;
    /**
     * Value 1 takes the single-choice path; every other value takes the exercises-list path.
     */
    public final int selectionType;
    public final ActivityItemBinding binding;

    public ElementSelectorViewHolder(ActivityItemBinding activityItemBinding, int i, AddReplaceListener addReplaceListener, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int i2) {
        super(activityItemBinding.E);
        Intrinsics.checkNotNullParameter(addReplaceListener, "delegate");
        Intrinsics.checkNotNullParameter(elementsSelectedToAddOrReplace, "elementsSelected");
        this.binding = activityItemBinding;
        this.selectionType = i;
        this.delegate = addReplaceListener;
        this.elementsSelected = elementsSelectedToAddOrReplace;
        this.position = i2;
    }

    public final void bindActivity(final Activity activity) {
        boolean z = true;
        this.binding.setPosition(position);
        this.binding.title.setText(activity.getName());
        String photo = activity.getPhoto();
        ImageView imageView = this.binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
        // The photo request gets a thumbnail request whose model is null, and
        // DiskCacheStrategy.ALL keeps both the source data and the transformed image in the disk
        // cache.
        RequestBuilder load = Glide.with(imageView).load(photo);
        RequestBuilder load2 = Glide.with(imageView).load((String) null);
        ((RequestBuilder) load.thumbnail(load2)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
        SelectionMode[] selectionModes = SelectionMode.values();
        if (selectionType == 1) {
            // Example: if the first selected activity has id 7, binding id 7 checks the switch and
            // hides the overlay (8 is GONE), while binding id 9 unchecks it and shows the overlay
            // (0 is VISIBLE) with ExerciseDialogs.sharedHelper as its click handler. An empty list
            // leaves the switch off and the overlay gone.
            if (!elementsSelected.getActivitiesSelected().isEmpty() && ((Activity) elementsSelected.getActivitiesSelected().get(0)).getId() == activity.getId()) {
                binding.switchView.setChecked(true);
                binding.selectionOverlay.setVisibility(8);
                // The click handler is cleared whenever the overlay is hidden, so a reused row
                // does not keep the handler from an earlier bind.
                binding.selectionOverlay.setOnClickListener(null);
            } else if (!elementsSelected.getActivitiesSelected().isEmpty() && ((Activity) elementsSelected.getActivitiesSelected().get(0)).getId() != activity.getId()) {
                binding.switchView.setChecked(false);
                binding.selectionOverlay.setVisibility(0);
                binding.selectionOverlay.setOnClickListener(ExerciseDialogs.sharedHelper);
            } else {
                binding.switchView.setChecked(false);
                binding.selectionOverlay.setVisibility(8);
                binding.selectionOverlay.setOnClickListener(null);
            }
        } else {
            // The activity id is compared with the ids of ExercisesObjectiveFilterItem entries;
            // the loop stops at the first match, and an empty list leaves the switch off.
            Collection collection = elementsSelected.getExercisesSelected();
            z = false;
            if (!collection.isEmpty()) {
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    if (((ExercisesObjectiveFilterItem) it.next()).getId() == activity.getId()) {
                        z = true;
                        break;
                    }
                }
            }

            binding.switchView.setChecked(z);
        }
        // This passes 3 and the activity; bindSport passes 2 and the sport.
        binding.switchView.setOnCheckedChangeListener(new WorkoutCallback(this, 3, activity));
    }

    public final void bindSport(final Sport sport) {
        boolean z = true;
        this.binding.setPosition(position);
        this.binding.title.setText(sport.getName());
        String url = sport.getImage().getUrl();
        ImageView ivAddOrReplaceElement = this.binding.image;
        Intrinsics.checkNotNullExpressionValue(ivAddOrReplaceElement, "ivAddOrReplaceElement");
        RequestBuilder load = Glide.with(ivAddOrReplaceElement).load(url);
        RequestBuilder load2 = Glide.with(ivAddOrReplaceElement).load((String) null);
        ((RequestBuilder) load.thumbnail(load2)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivAddOrReplaceElement);
        SelectionMode[] selectionModes = SelectionMode.values();
        if (selectionType == 1) {
            // Same three cases as bindActivity, keyed on the first entry of the sports list
            // instead.
            if (!elementsSelected.getSportsSelected().isEmpty() && ((Sport) elementsSelected.getSportsSelected().get(0)).getId() == sport.getId()) {
                binding.switchView.setChecked(true);
                binding.selectionOverlay.setVisibility(8);
                binding.selectionOverlay.setOnClickListener(null);
            } else if (!elementsSelected.getSportsSelected().isEmpty() && ((Sport) elementsSelected.getSportsSelected().get(0)).getId() != sport.getId()) {
                binding.switchView.setChecked(false);
                binding.selectionOverlay.setVisibility(0);
                binding.selectionOverlay.setOnClickListener(ExerciseDialogs.sharedHelper);
            } else {
                binding.switchView.setChecked(false);
                binding.selectionOverlay.setVisibility(8);
                binding.selectionOverlay.setOnClickListener(null);
            }
        } else {
            Collection collection = elementsSelected.getExercisesSelected();
            z = false;
            if (!collection.isEmpty()) {
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    // Sport ids are matched against the exercises list in the same way as activity
                    // ids.
                    if (((ExercisesObjectiveFilterItem) it.next()).getId() == sport.getId()) {
                        z = true;
                        break;
                    }
                }
            }

            binding.switchView.setChecked(z);
        }
        binding.switchView.setOnCheckedChangeListener(new WorkoutCallback(this, 2, sport));
    }
}
