/*
 * Feeds a RecyclerView whose position 0 is a filter header and whose later positions show sports,
 * activities or exercises, picked by the filter type and sub filter in elementsToAddOrReplace.
 * countItems, getItemCount and onBindViewHolder make that choice with the same test, and element
 * rows read the chosen list at position minus one. Exercise rows load an image with Glide, set a
 * switch from the shared selection, and pass switch toggles to WorkoutCallback and row taps to
 * ExerciseClickListener; sport and activity rows pass taps to ClickHandler. Header creation
 * records its holder in headerHolder.
 */
package training2;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.fragment.app.FragmentManager;

import databinding.ActivityItemBinding;
import app.exercise.databinding.FilterBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.ItemImage;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import kotlin.Unit;

import app.exercise.adapter.ElementSelectorViewHolder;
import app.exercise.adapter.ExerciseFilterHolder;
import app.exercise.ui.ExerciseDialogs;
import app.ui.clicks.ClickHandler;

import training.AddReplaceListener;

import util.Inflaters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ExercisesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int selectionMode;
    public final ElementsToAddOrReplace elementsToAddOrReplace;
    public final AddReplaceListener delegate;
    /**
     * Null until onCreateViewHolder builds a header; each later header creation replaces it.
     */
    public ExerciseFilterHolder headerHolder;
    public final int listMode;
    public final FragmentManager scope;

    /**
     * Only elementsToAddOrReplace is null-checked; scope and the fragment are stored as given and
     * later handed to the header holder.
     */
    public ExercisesAdapter(int selectionMode, ElementsToAddOrReplace elementsToAddOrReplace, FragmentManager scope, AddOrReplaceExerciseFragment addReplaceListener, int listMode) {
        Intrinsics.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        this.selectionMode = selectionMode;
        this.elementsToAddOrReplace = elementsToAddOrReplace;
        this.scope = scope;
        this.delegate = addReplaceListener;
        this.listMode = listMode;
    }

    // One header row precedes the listed elements.
    @Override
    public int getItemCount() {
        return countItems() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 marks the header at position 0 and type 2 every element row; onCreateViewHolder
        // builds a header only for type 1.
        return i == 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Unit unit;
        // The header's bind receives true when the chosen list has no elements, e.g. filter type 2
        // with an empty exercise list.
        if (holder instanceof ExerciseFilterHolder) {
            ((ExerciseFilterHolder) holder).bind(countItems() == 0);
        } else if (holder instanceof ElementSelectorViewHolder) {
            // Filter type 0 with sub filter 13 lists sports, with any other sub filter activities, otherwise exercises.
            if (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 0 && elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13) {
                // Position i reads index i - 1 because of the header, so position 1 shows the
                // first sport.
                Object element = elementsToAddOrReplace.getActivitiesAndSports().getSports().get(i - 1);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                Sport sport = (Sport) element;
                ((ElementSelectorViewHolder) holder).bindSport(sport);
                holder.itemView.setOnClickListener(new ClickHandler(this, 28, sport));
            } else if (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 0) {
                Object element = elementsToAddOrReplace.getActivitiesAndSports().getActivities().get(i - 1);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                Activity activity = (Activity) element;
                ((ElementSelectorViewHolder) holder).bindActivity(activity);
                holder.itemView.setOnClickListener(new ClickHandler(this, 29, activity));
            } else {
                Object element = elementsToAddOrReplace.getExerciseList().get(i - 1);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = (ExercisesObjectiveFilterItem) element;

                ElementSelectorViewHolder viewHolder = (ElementSelectorViewHolder) holder;
                viewHolder.binding.setListMode(viewHolder.position);
                ItemImage imageSecondary = exercisesObjectiveFilterItem.getImageSecondary();
                DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
                // The secondary image wins when it has a URL; otherwise unit stays null and the
                // primary image is loaded below instead.
                if (imageSecondary != null && imageSecondary.getUrl() != null) {
                    ItemImage imageSecondary2 = exercisesObjectiveFilterItem.getImageSecondary();
                    Intrinsics.checkNotNull(imageSecondary2);
                    String image2 = imageSecondary2.getUrl();
                    ImageView imageView = viewHolder.binding.image;
                    // DiskCacheStrategy.ALL keeps both the original download and the transformed
                    // image in Glide's disk cache.
                    RequestBuilder glideRequest = (RequestBuilder) Glide.with(imageView).load(image2).thumbnail(Glide.with(imageView).load((String) null)).diskCacheStrategy(diskCacheStrategy);
                    glideRequest.into(imageView);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // Fallback path: getImage() must be non-null here, and this image is
                    // center-cropped while the secondary one is not.
                    String image3 = exercisesObjectiveFilterItem.getImage().getUrl();
                    ImageView imageView2 = viewHolder.binding.image;
                    RequestBuilder glideRequest2 = (RequestBuilder) Glide.with(imageView2).load(image3).diskCacheStrategy(diskCacheStrategy);
                    RequestBuilder requestOptions = (RequestBuilder) glideRequest2.centerCrop();
                    requestOptions.into(imageView2);
                }
                // Glide's into() replaces any request still running for this ImageView, so a
                // recycled row does not end up showing the previous exercise's image.
                viewHolder.binding.title.setText(exercisesObjectiveFilterItem.getTitle());
                // Single selection: only the selected exercise stays enabled, the others get a blocking overlay.
                if (viewHolder.selectionType == 1) {
                    // The first entry of exercisesSelected counts as the single selection; when it
                    // has this row's id the switch is checked and the overlay removed (8 is
                    // View.GONE).
                    if (!viewHolder.elementsSelected.getExercisesSelected().isEmpty() && viewHolder.elementsSelected.getExercisesSelected().get(0).getId() == exercisesObjectiveFilterItem.getId()) {
                        viewHolder.binding.switchView.setChecked(true);
                        viewHolder.binding.selectionOverlay.setVisibility(8);
                        viewHolder.binding.selectionOverlay.setOnClickListener(null);
                    } else if (true ^ viewHolder.elementsSelected.getExercisesSelected().isEmpty() && viewHolder.elementsSelected.getExercisesSelected().get(0).getId() != exercisesObjectiveFilterItem.getId()) {
                        viewHolder.binding.switchView.setChecked(false);
                        viewHolder.binding.selectionOverlay.setOnClickListener(ExerciseDialogs.sharedHelper);
                        viewHolder.binding.selectionOverlay.setVisibility(0);
                    } else {
                        viewHolder.binding.switchView.setChecked(false);
                        viewHolder.binding.selectionOverlay.setVisibility(8);
                        viewHolder.binding.selectionOverlay.setOnClickListener(null);
                    }
                } else {
                    // Multiple selection: the switch is checked when any selected exercise shares
                    // this row's id, and an empty selection leaves it unchecked.
                    ArrayList<ExercisesObjectiveFilterItem> exercisesSelected = viewHolder.elementsSelected.getExercisesSelected();
                    boolean isSelected = false;
                    if (!(exercisesSelected instanceof Collection) || !exercisesSelected.isEmpty()) {
                        Iterator<ExercisesObjectiveFilterItem> iterator = exercisesSelected.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getId() == exercisesObjectiveFilterItem.getId()) {
                                isSelected = true;
                                break;
                            }
                        }
                    }
                    viewHolder.binding.switchView.setChecked(isSelected);
                }
                // Both listeners are replaced on each bind, so after binding a recycled row
                // reports the exercise it now shows.
                viewHolder.binding.switchView.setOnCheckedChangeListener(new WorkoutCallback(viewHolder, 1, exercisesObjectiveFilterItem));
                // A row tap reports the exercise through delegate.onObjectiveSelected via
                // ExerciseClickListener kind 0.
                viewHolder.itemView.setOnClickListener(new ExerciseClickListener(this, 0, exercisesObjectiveFilterItem));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = Inflaters.fromParent(recyclerView, "parent");
        // Any view type other than 1 builds an element row.
        if (i == 1) {
            FilterBinding bindingInstance = (FilterBinding) N1.e_2.T0(inflater, 2131558488, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(bindingInstance, "inflate(...)");
            bindingInstance.setListMode(this.listMode);
            FilterExerciseControl filterControl = this.elementsToAddOrReplace.getFilterExerciseControl();
            AddReplaceListener delegate = this.delegate;
            FragmentManager scope = this.scope;
            int selectionMode = this.selectionMode;
            int listMode = this.listMode;
            ExerciseFilterHolder filterHolder = new ExerciseFilterHolder(bindingInstance, delegate, scope, filterControl, selectionMode, listMode);
            this.headerHolder = filterHolder;
            viewHolder = filterHolder;
        } else {
            ActivityItemBinding bindingInstance = (ActivityItemBinding) N1.e_2.T0(inflater, 2131558677, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(bindingInstance, "inflate(...)");
            bindingInstance.setListMode(this.listMode);
            // Each element row is given the selection object returned by elementsToAddOrReplace,
            // which onBindViewHolder reads to set the switch and overlay.
            ElementsSelectedToAddOrReplace elementsSelected = this.elementsToAddOrReplace.getElementsSelectedToAddOrReplace();
            int selectionMode = this.selectionMode;
            AddReplaceListener delegate = this.delegate;
            int listMode = this.listMode;
            ElementSelectorViewHolder selectorHolder = new ElementSelectorViewHolder(bindingInstance, selectionMode, delegate, elementsSelected, listMode);
            viewHolder = selectorHolder;
        }
        return viewHolder;
    }

    /**
     * Counts elements only, without the header: filter type 0 with sub filter 13 counts sports,
     * type 0 otherwise counts activities, any other type counts exercises; type 2 with 5 exercises
     * gives 5 here and 6 from getItemCount.
     */
    public final int countItems() {
        return elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 0 ? (elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13 ? elementsToAddOrReplace.getActivitiesAndSports().getSports().size() : elementsToAddOrReplace.getActivitiesAndSports().getActivities().size()) : elementsToAddOrReplace.getExerciseList().size();
    }
}
