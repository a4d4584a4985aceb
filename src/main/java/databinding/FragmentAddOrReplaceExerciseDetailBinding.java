/*
 * Inflates the exercise detail layout and holds typed references to its views, including the
 * project's own toolbar and player components, so the screen can fill and toggle them directly.
 * All lookups run once, in the private constructor that only the inflate methods reach. The two
 * colour values are stored as nullable Integers, and nothing in this class applies them to a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

/** Binding of fragment_add_or_replace_exercise_detail: the exercise to add or replace (toolbar, player, title, description, muscle group with its icon, the add/replace button, the loading view and the saving progress), with the two theme colours. */
public final class FragmentAddOrReplaceExerciseDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent toolbar;
    public final PlayerExerciseComponent playerComponent;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final LinearLayout layoutMuscles;
    public final ImageView ivMuscle;
    public final TextView tvGroupMuscleSet;
    public final TextView tvGroupMuscle;
    public final Button btnAddOrReplace;
    public final View loadingView;
    public final View progress;
    /**
     * Boxed so that null can mean no colour was given; unlike the diet and weight bindings in this
     * package, setting these tints nothing.
     */
    private Integer primaryColor;
    private Integer secondaryColor;

    private FragmentAddOrReplaceExerciseDetailBinding(View root) {
        // Requires a LinearLayout at the layout's root; anything else throws ClassCastException
        // before any view is looked up.
        this.root = (LinearLayout) root;
        // The cast to ToolbarComponent or PlayerExerciseComponent is implicit in findViewById's
        // generic return, so a view with one of these ids but of another class throws
        // ClassCastException here; a missing id gives null instead.
        toolbar = root.findViewById(R.id.toolbar);
        playerComponent = root.findViewById(R.id.player_component);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDescription = root.findViewById(R.id.tv_description);
        layoutMuscles = root.findViewById(R.id.layout_muscles);
        ivMuscle = root.findViewById(R.id.iv_muscle);
        tvGroupMuscleSet = root.findViewById(R.id.tv_group_muscle_set);
        tvGroupMuscle = root.findViewById(R.id.tv_group_muscle);
        btnAddOrReplace = root.findViewById(R.id.btn_add_or_replace);
        loadingView = root.findViewById(R.id.loading_view);
        progress = root.findViewById(R.id.progress);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
    }

    public Integer getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(Integer secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public static FragmentAddOrReplaceExerciseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddOrReplaceExerciseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentAddOrReplaceExerciseDetailBinding(inflater.inflate(R.layout.fragment_add_or_replace_exercise_detail, parent, attachToParent));
    }
}
