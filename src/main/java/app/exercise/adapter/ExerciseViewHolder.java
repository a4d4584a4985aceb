/*
 * Binds one Exercise into a diary row whose content is an exercise row layout, then adjusts the
 * circuit label and separator around it. bindExercise fills the color bar, execution text, preview
 * image, subtitle and action card in the same way as the other exercise row holder, but sets the
 * action text color directly on the view. The last step resets the circuit views and then applies
 * the CircuitPosition passed in, so the caller decides whether the row shows a lap label or drops
 * its separator.
 */
package app.exercise.adapter;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ExerciseRowBinding;
import app.ui3.ActivityType2;
import app.ui3.AppHelpersKt;
import app.text.split.SettingsRequest;
import app.exercise.ui.ExerciseDialogs;
import viewbinding.DiaryFragmentBinding;
import app.workout.ui.ObjectUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import training.ExerciseListener;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Initialized in a static block, so it is not inlined as a constant, and reading it elsewhere
     * triggers this class's initialization.
     */
    public static final int DEFAULT_TYPE;
    public final DiaryFragmentBinding binding;
    public final boolean isSelected;
    public final RegionalConfigurationDataSettings regionalConfig;
    /**
     * Applied straight to the action text view on each bind.
     */
    public final int textColor;

    static {
        DEFAULT_TYPE = 0;
    }

    public ExerciseViewHolder(DiaryFragmentBinding diaryFragmentBinding, RegionalConfigurationDataSettings regionalConfigurationDataSettings, boolean z, int i) {
        super(diaryFragmentBinding.getRoot());
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        this.binding = diaryFragmentBinding;
        this.regionalConfig = regionalConfigurationDataSettings;
        this.isSelected = z;
        this.textColor = i;
    }

    public final void bindExercise(Exercise exercise, final ExerciseListener exerciseListener, CircuitPosition exerciseState) {
        int parseColor;
        String string;
        String string2;
        // binding.content must be an ExerciseRowBinding, or the cast throws ClassCastException;
        // the same object is cast again below as content.
        View view = ((ExerciseRowBinding) binding.content).colorBar;
        // Only an empty value takes the color resource; a value of only spaces passes the check
        // and is parsed as an empty string after trimming.
        if (exercise.getColorExecution().length() > 0) {
            parseColor = AppHelpersKt.parseColorOrWhite(kotlin.text.StringsKt.trim(exercise.getColorExecution()).toString());
        } else {
            Context context = binding.getRoot().getContext();
            parseColor = ContextCompat.getColor(context, 2131099870);
        }
        view.setBackgroundColor(parseColor);
        ExerciseRowBinding content = (ExerciseRowBinding) binding.content;
        TextView textView = content.executionText;
        int idTypeWorkout = exercise.getIdTypeWorkout();
        SettingsRequest settingsRequest = ActivityType2.DEFAULT_SETTINGS;
        // Example: type 6 shows exercise.getExecution(), type 13 the first string resource, and
        // type 4 or 8 the second.
        if (idTypeWorkout > 7 || idTypeWorkout < 5) {
            if (idTypeWorkout == 13) {
                string2 = this.itemView.getContext().getString(2131953602);
            } else {
                string2 = this.itemView.getContext().getString(2131953603);
            }
            string = string2;
        } else {
            string = exercise.getExecution();
        }
        textView.setText(string);
        content.exerciseName.setText(exercise.getExercise());
        String urlExerciseImageSecondaryAlternative = exercise.getUrlExerciseImageSecondaryAlternative();
        Unit unit;
        // Picks one image source: the secondary alternative URL with a thumbnail request, else the
        // alternative URL centre-cropped, else the exercise URL centre-cropped. unit and unit2
        // stay null until a step starts a load.
        if (urlExerciseImageSecondaryAlternative != null) {
            String urlExerciseImageSecondaryAlternative2 = exercise.getUrlExerciseImageSecondaryAlternative();
            ShapeableImageView shapeableImageView = content.imagePreview;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imagePreviewExercise");
            RequestBuilder load = Glide.with(shapeableImageView).load(urlExerciseImageSecondaryAlternative2);
            RequestBuilder load2 = Glide.with(shapeableImageView).load((String) null);
            ((RequestBuilder) load.thumbnail(load2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(shapeableImageView);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            String urlExerciseImageAlternative = exercise.getUrlExerciseImageAlternative();
            Unit unit2 = null;
            if (urlExerciseImageAlternative != null) {
                ShapeableImageView shapeableImageView2 = content.imagePreview;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "imagePreviewExercise");
                ((RequestBuilder) Glide.with(shapeableImageView2).load(urlExerciseImageAlternative).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(shapeableImageView2);
                unit2 = Unit.INSTANCE;
            }
            if (unit2 == null) {
                String urlExercise = exercise.getUrlExercise();
                ShapeableImageView shapeableImageView3 = content.imagePreview;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "imagePreviewExercise");
                ((RequestBuilder) Glide.with(shapeableImageView3).load(urlExercise).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(shapeableImageView3);
            }
        }
        Context context6 = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
        String strBuildExerciseSubtitle = ExerciseDialogs.buildExerciseSubtitle(context6, exercise, this.regionalConfig);
        // An empty subtitle makes the details view INVISIBLE (4), which keeps its space in the
        // layout. A non-empty subtitle makes it VISIBLE (0) and sets the text.
        if (((strBuildExerciseSubtitle).length() == 0)) {
            content.details.setVisibility(4);
        } else {
            content.details.setVisibility(0);
            content.details.setText((strBuildExerciseSubtitle));
        }
        ObjectUtils.setTextFromResource(this.itemView, 2131953530, content.actions.actionText);
        // The color is set on the TextView itself, and invalidate() then asks for a redraw with
        // it.
        content.actions.actionText.setTextColor(this.textColor);
        content.actions.actionText.invalidate();
        // Id 0 in ExerciseInfoClickListener sends this exercise to onExerciseSelected on each tap
        // of the action card.
        content.actions.actionCard.setOnClickListener(new ExerciseInfoClickListener(exerciseListener, exercise, 0));
        MaterialCardView materialCardView = content.actions.actionCard;
        Context context7 = binding.getRoot().getContext();
        materialCardView.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context7, 2131099690)));
        ((MaterialCardView) content.cardLayout.card).setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this.binding.getRoot().getContext(), 2131099690)));
        ((TextView) this.binding.circuitLabel).setVisibility(8);
        this.binding.circuitSeparator.setVisibility(0);
        // This depends on CircuitPosition declaration order. Reordering the enum changes which state
        // shows the lap label or hides the separator.
        int iOrdinal = exerciseState.ordinal();
        if (iOrdinal == 0) {
            ((TextView) this.binding.circuitLabel).setVisibility(0);
            TextView textView2 = (TextView) this.binding.circuitLabel;
            // Example: a circuit with 3 laps formats the string resource with "3". The early
            // return keeps the separator visible for this state.
            textView2.setText(this.itemView.getContext().getString(2131952645, String.valueOf(exercise.getCircuitLaps())));
            return;
        }
        // Ordinal 2 hides the separator; any other ordinal keeps the reset state, with the label
        // gone and the separator shown.
        if (iOrdinal == 2) {
            this.binding.circuitSeparator.setVisibility(8);
        }
    }
}
