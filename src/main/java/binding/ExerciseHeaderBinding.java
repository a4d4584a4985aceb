/*
 * Declares the views of the exercise observations row as public final fields that a subclass fills
 * through the constructor, and leaves setColor abstract. The constructor hands 0, the root and the
 * binding component to e_2, casts the root to LinearLayout and copies the sixteen view arguments
 * into their fields in parameter order. The implementation must pass them in that same order.
 * Several parameters share a type, so a swap would still compile yet bind the wrong views.
 */
package binding;

import N1.e_2;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;

/**
 * The observations row of the workout details (layout content_exercise_observations, ExerciseHeaderHolder): the exercise description and muscle group on the first tab, the note (text, editor, counter and the overlay that blocks it) on the second, and the saving placeholder / saved images.
 */
public abstract class ExerciseHeaderBinding extends e_2 {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final ImageView imMuscle;
    public final ImageView imMuscleIcon;
    public final TextView tvGroupMuscle;
    public final TextView tvGroupMuscleValue;
    public final LinearLayout lyGroupMuscle;
    public final View placeholderView;
    public final View imagesView;
    /**
     * The one view that ExerciseHeaderBindingImpl changes in P0, where it receives the colour
     * given to setColor.
     */
    public final TabLayout tabLayoutTabsFragment;
    public final View firstTabContent;
    public final View secondTabContent;
    public final TextView textObservations;
    public final EditText editObservations;
    public final TextView counter;
    public final View overlay;

    public ExerciseHeaderBinding(Object bindingComponent, View root, TextView tvTitle, TextView tvDescription, ImageView imMuscle, ImageView imMuscleIcon, TextView tvGroupMuscle, TextView tvGroupMuscleValue, LinearLayout lyGroupMuscle, View placeholderView, View imagesView, TabLayout tabLayoutTabsFragment, View firstTabContent, View secondTabContent, TextView textObservations, EditText editObservations, TextView counter, View overlay) {
        super(0, root, bindingComponent);
        // A root that is not a LinearLayout makes this cast throw ClassCastException before any of
        // the view fields below are set.
        this.rootView = (LinearLayout) root;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.imMuscle = imMuscle;
        this.imMuscleIcon = imMuscleIcon;
        this.tvGroupMuscle = tvGroupMuscle;
        this.tvGroupMuscleValue = tvGroupMuscleValue;
        this.lyGroupMuscle = lyGroupMuscle;
        this.placeholderView = placeholderView;
        this.imagesView = imagesView;
        this.tabLayoutTabsFragment = tabLayoutTabsFragment;
        this.firstTabContent = firstTabContent;
        this.secondTabContent = secondTabContent;
        this.textObservations = textObservations;
        this.editObservations = editObservations;
        this.counter = counter;
        this.overlay = overlay;
    }

    /** Colour of the tab indicator. */
    public abstract void setColor(int color);
}
