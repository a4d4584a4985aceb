/*
 * Shows the header of an exercise screen. The title is set once in the constructor, and
 * bindExercise then fills the description and the muscle group panel from an Exercise. A missing,
 * empty or "." description is replaced by a string resource. A muscle group id above 0 shows the
 * group texts over a layered icon, while 0 or less hides the icon, the image and the group layout.
 */
package app.workout.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import binding.ExerciseHeaderBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.zalnerix.common.entities.api.training.Exercise;

import app.trainingsession.ui.MuscleDetailFragment;

import java.util.Timer;

public final class ExerciseHeaderHolder extends RecyclerView.ViewHolder {
    public final ExerciseHeaderBinding binding;
    public final boolean showImages;
    public Timer timer;
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public ExerciseHeaderHolder(String str, ExerciseHeaderBinding exerciseHeaderBinding, boolean z) {
        super(exerciseHeaderBinding.rootView);
        this.binding = exerciseHeaderBinding;
        this.showImages = z;
        exerciseHeaderBinding.tvTitle.setText(str);
    }

    public final void bindExercise(Exercise exercise) {
        String string;
        ExerciseHeaderBinding exerciseHeaderBinding = this.binding;
        TextView textView = exerciseHeaderBinding.tvDescription;
        String exerciseDescription = exercise.getExerciseDescription();
        View view = this.itemView;
        // A description of just "." counts as absent, the same as null or empty.
        if (exerciseDescription == null || exerciseDescription.length() == 0 || Intrinsics.areEqual(exercise.getExerciseDescription(), ".")) {
            string = view.getContext().getString(2131953200);
        } else {
            string = exercise.getExerciseDescription();
            if (string == null) {
                string = view.getContext().getString(2131953200);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
        }
        textView.setText(string);
        ImageView imageView = exerciseHeaderBinding.imMuscle;
        if (exercise.getIdGroupMuscle() > 0) {
            exerciseHeaderBinding.tvGroupMuscleValue.setText(exercise.getGroupMuscleSet());
            exerciseHeaderBinding.tvGroupMuscle.setText(exercise.getGroupMuscle());
            // Two layers: a base drawable at the bottom, with the group's muscle icon drawn over
            // it.
            Drawable[] drawableArr = new Drawable[2];
            Context context = view.getContext();
            drawableArr[0] = ContextCompat.getDrawable(context, 2131231304);
            Context context1 = view.getContext();
            // Looks the icon up by muscle group id. An unmapped id falls back to the base
            // drawable, so both layers then show the same image.
            Integer num = (Integer) MuscleDetailFragment.muscleIconResIds.get(exercise.getIdGroupMuscle());
            drawableArr[1] = ContextCompat.getDrawable(context1, num != null ? num.intValue() : 2131231304);
            imageView.setImageDrawable(new LayerDrawable(drawableArr));
            return;
        }
        // Reached only when the id is 0 or negative; all three muscle views are hidden with
        // View.GONE.
        exerciseHeaderBinding.imMuscleIcon.setVisibility(8);
        imageView.setVisibility(8);
        exerciseHeaderBinding.lyGroupMuscle.setVisibility(8);
    }
}
