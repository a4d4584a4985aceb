/*
 * Lists either the sports or the activities of a GetActivitiesAndSportsCenter, chosen by
 * elementType, with no header so each position is the list index. Binding a row sets the element's
 * name and image, checks its switch when the shared selection holds an element with the same id,
 * and attaches a switch listener carrying the element and a row listener carrying the position.
 * Rows are built from one layout with the list mode written into the binding, and every
 * ElementViewHolder gets this adapter's delegate and selection object.
 */
package training2;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.actions.ScreenActionHandler;

import databinding.AddOrReplaceElementBinding;
import databinding.AddOrReplaceElementBindingImpl;

import training.AddReplaceListener;

import util.Inflaters;

import android.widget.ImageView;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import java.util.ArrayList;

public final class SportsActivitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AddReplaceListener delegate;
    public final GetActivitiesAndSportsCenter sportsCenter;
    public final int elementType;
    public final ElementsSelectedToAddOrReplace selectedElements;
    public final int listMode;

    public SportsActivitiesAdapter(AddReplaceListener addReplaceListener, GetActivitiesAndSportsCenter sportsCenter, int elementType, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int listMode) {
        // Only the selection object is null-checked; the delegate and sportsCenter are used
        // unchecked in binding and clicks.
        Intrinsics.checkNotNullParameter(elementsSelectedToAddOrReplace, "elementsSelected");
        this.delegate = addReplaceListener;
        this.sportsCenter = sportsCenter;
        this.elementType = elementType;
        this.selectedElements = elementsSelectedToAddOrReplace;
        this.listMode = listMode;
    }

    // Element type 3 lists sports, any other type lists activities.
    @Override
    public int getItemCount() {
        return this.elementType == 3 ? sportsCenter.getSports().size() : sportsCenter.getActivities().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ElementViewHolder elementViewHolder = (ElementViewHolder) holder;
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
        // Reset on each bind, so a recycled row stays unchecked unless a match is found below.
        boolean isSelected = false;

        if (elementType == 3) {
            Object element = sportsCenter.getSports().get(i);
            Intrinsics.checkNotNullExpressionValue(element, "get(...)");
            Sport sport = (Sport) element;
            elementViewHolder.binding.tvElementName.setText(sport.getName());
            // Sports load getImage().getUrl(); a null image object throws here before any request
            // is made.
            String image = sport.getImage().getUrl();
            ImageView imageView = elementViewHolder.binding.ivAddOrReplaceElement;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
            RequestBuilder glideRequest = (RequestBuilder) Glide.with(imageView).load(image).thumbnail(Glide.with(imageView).load((String) null)).diskCacheStrategy(diskCacheStrategy);
            glideRequest.into(imageView);
            // Matched by id rather than object identity, so a separate instance of a selected
            // sport still checks the switch.
            ArrayList<Sport> sportsSelected = elementViewHolder.selectedElements.getSportsSelected();
            for (Sport selectedSport : sportsSelected) {
                if (selectedSport.getId() == sport.getId()) {
                    isSelected = true;
                    break;
                }
            }
            CustomCompactSwitch compactSwitch = elementViewHolder.binding.switchElement;
            compactSwitch.setChecked(isSelected);
            // Sport switches use WorkoutCallback kind 0, while activity switches below use
            // ScreenActionHandler kind 29.
            compactSwitch.setOnCheckedChangeListener(new WorkoutCallback(elementViewHolder, 0, sport));
            // The row listener carries the position, not the sport; kind 0 makes
            // SportActivityClickListener read the sports list.
            elementViewHolder.itemView.setOnClickListener(new SportActivityClickListener(this, i, 0));
            // Returning here keeps the activity branch from running for a sport row.
            return;
        }
        Object element = this.sportsCenter.getActivities().get(i);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        Activity activity = (Activity) element;
        elementViewHolder.binding.tvElementName.setText(activity.getName());
        // Activities take their image from getPhoto() as a plain string instead of an image
        // object.
        String image = activity.getPhoto();
        ImageView imageView = elementViewHolder.binding.ivAddOrReplaceElement;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
        RequestBuilder glideRequest = (RequestBuilder) Glide.with(imageView).load(image).thumbnail(Glide.with(imageView).load((String) null)).diskCacheStrategy(diskCacheStrategy);
        glideRequest.into(imageView);
        ArrayList<Activity> activitiesSelected = elementViewHolder.selectedElements.getActivitiesSelected();
        // Same id match as for sports, against the activities selection.
        for (Activity selectedActivity : activitiesSelected) {
            if (selectedActivity.getId() == activity.getId()) {
                isSelected = true;
                break;
            }
        }
        CustomCompactSwitch compactSwitch = elementViewHolder.binding.switchElement;
        compactSwitch.setChecked(isSelected);
        compactSwitch.setOnCheckedChangeListener((kotlin.jvm.functions.Function1) new ScreenActionHandler(elementViewHolder, 29, activity));
        // Kind 1 makes the click listener read the activities list at this position.
        elementViewHolder.itemView.setOnClickListener(new SportActivityClickListener(this, i, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        AddOrReplaceElementBinding addOrReplaceElementBinding = (AddOrReplaceElementBinding) N1.e_2.T0(Inflaters.fromParent(recyclerView, "parent"), 2131558762, recyclerView, false, null);
        int mode = this.listMode;
        AddOrReplaceElementBinding addOrReplaceElementBinding2 = addOrReplaceElementBinding;
        // The cast assumes the inflated binding is AddOrReplaceElementBindingImpl; any other
        // implementation throws ClassCastException here.
        AddOrReplaceElementBindingImpl addOrReplaceElementBindingImpl = (AddOrReplaceElementBindingImpl) addOrReplaceElementBinding2;
        addOrReplaceElementBindingImpl.listMode = mode;
        // listMode is stored directly on the binding, then bit 1 of dirtyFlags is set while
        // holding the binding's monitor, so the update cannot interleave with other code that
        // changes that field under the same lock.
        synchronized (addOrReplaceElementBindingImpl) {
            addOrReplaceElementBindingImpl.dirtyFlags |= 1;
        }
        addOrReplaceElementBindingImpl.f0();
        addOrReplaceElementBindingImpl.X0();
        AddReplaceListener addReplaceListener = this.delegate;
        ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = this.selectedElements;
        // Every holder shares this adapter's delegate and selection object, which onBindViewHolder
        // reads through the holder.
        return new ElementViewHolder(addOrReplaceElementBinding2, addReplaceListener, elementsSelectedToAddOrReplace);
    }
}
