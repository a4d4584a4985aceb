/*
 * Binds one Exercise into an exercise row layout. bindExercise first pushes the stored text color
 * into the row's action binding, then fills the color bar, the execution text, the preview image,
 * the subtitle and the action card, whose click hands the exercise to
 * ExerciseListener.onExerciseSelected through ExerciseInfoClickListener. Values fixed at
 * construction, the regional settings and the text color, apply to every bind, while the exercise
 * and the listener come with each call.
 */
package app.exercise.adapter;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ExerciseActionsBinding;
import databinding.ExerciseActionsBindingImpl;
import databinding.ExerciseRowBinding;
import app.ui3.ActivityType2;
import app.ui3.AppHelpersKt;
import app.text.split.SettingsRequest;
import app.exercise.ui.ExerciseDialogs;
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

public final class ExerciseBindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned in a static block, so it is not a compile-time constant, and reading it from
     * another class forces this class to initialize.
     */
    public static final int DEFAULT_TYPE;
    public final ExerciseRowBinding binding;
    public final boolean isSelected;
    public final RegionalConfigurationDataSettings regionalConfig;
    /**
     * Written into the action binding on every bind rather than once, so each bind sets the color
     * again.
     */
    public final int textColor;

    static {
        DEFAULT_TYPE = 0;
    }

    public ExerciseBindingViewHolder(ExerciseRowBinding exerciseRowBinding, RegionalConfigurationDataSettings regionalConfigurationDataSettings, boolean z, int i) {
        super(exerciseRowBinding.E);
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        this.binding = exerciseRowBinding;
        this.regionalConfig = regionalConfigurationDataSettings;
        this.isSelected = z;
        this.textColor = i;
    }

    public final void bindExercise(Exercise exercise, final ExerciseListener exerciseListener) {
        Unit unit;
        int parseColor;
        String string;
        String strBuildExerciseSubtitle;
        // Sets the bound text color on the actions binding and schedules a rebind
        ExerciseActionsBinding actionsBinding = this.binding.actions;
        int color = this.textColor;
        // The cast requires the generated ExerciseActionsBindingImpl; any other
        // ExerciseActionsBinding makes it throw ClassCastException.
        ExerciseActionsBindingImpl actionsBindingImpl = (ExerciseActionsBindingImpl) actionsBinding;
        actionsBindingImpl.textColor = color;
        synchronized (actionsBindingImpl) {
            actionsBindingImpl.dirtyFlags |= 1L;
        }
        actionsBindingImpl.f0();
        actionsBindingImpl.X0();
        View view = binding.colorBar;
        // The length test runs on the untrimmed value: " #FF0000 " is trimmed to "#FF0000" and
        // parsed, and a value of only spaces is parsed as an empty string; only a truly empty
        // value takes the color resource.
        if (exercise.getColorExecution().length() > 0) {
            parseColor = AppHelpersKt.parseColorOrWhite(kotlin.text.StringsKt.trim(exercise.getColorExecution()).toString());
        } else {
            Context context = binding.E.getContext();
            parseColor = ContextCompat.getColor(context, 2131099870);
        }
        view.setBackgroundColor(parseColor);
        TextView textView = binding.executionText;
        int idTypeWorkout = exercise.getIdTypeWorkout();
        SettingsRequest settingsRequest = ActivityType2.DEFAULT_SETTINGS;
        // Workout types 5 to 7 show the exercise's own execution text; type 13 shows one string
        // resource, and every other type, such as 4 or 8, shows another.
        if (idTypeWorkout > 7 || idTypeWorkout < 5) {
            if (idTypeWorkout == 13) {
                string = this.itemView.getContext().getString(2131953602);
            } else {
                string = this.itemView.getContext().getString(2131953603);
            }
        } else {
            string = exercise.getExecution();
        }
        textView.setText(string);
        this.binding.exerciseName.setText(exercise.getExercise());
        String urlExerciseImageSecondaryAlternative = exercise.getUrlExerciseImageSecondaryAlternative();
        Unit unit2 = null;
        // Image fallback chain: the secondary alternative URL wins when non-null, else the
        // alternative URL, else the exercise URL; unit and unit2 record whether an earlier step
        // already started a load.
        if (urlExerciseImageSecondaryAlternative != null) {
            String urlExerciseImageSecondaryAlternative2 = exercise.getUrlExerciseImageSecondaryAlternative();
            ShapeableImageView shapeableImageView = this.binding.imagePreview;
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
            if (urlExerciseImageAlternative != null) {
                ShapeableImageView shapeableImageView2 = this.binding.imagePreview;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "imagePreviewExercise");
                ((RequestBuilder) Glide.with(shapeableImageView2).load(urlExerciseImageAlternative).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(shapeableImageView2);
                unit2 = Unit.INSTANCE;
            }
            if (unit2 == null) {
                String urlExercise = exercise.getUrlExercise();
                ShapeableImageView shapeableImageView3 = this.binding.imagePreview;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "imagePreviewExercise");
                ((RequestBuilder) Glide.with(shapeableImageView3).load(urlExercise).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(shapeableImageView3);
            }
        }
        Context context6 = this.binding.E.getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
        strBuildExerciseSubtitle = ExerciseDialogs.buildExerciseSubtitle(context6, exercise, this.regionalConfig);
        // A blank subtitle uses INVISIBLE (4) rather than GONE, so the details line keeps its
        // space, and text from an earlier bind stays set but hidden because setText is skipped.
        if (((strBuildExerciseSubtitle).length() == 0)) {
            this.binding.details.setVisibility(4);
        } else {
            this.binding.details.setVisibility(0);
            this.binding.details.setText((strBuildExerciseSubtitle));
        }
        TextView textView2 = this.binding.actions.actionText;
        ObjectUtils.setTextFromResource(this.itemView, 2131953530, textView2);
        // Ids 1 and 0 take the same path in ExerciseInfoClickListener; both call
        // onExerciseSelected with this exercise.
        this.binding.actions.actionCard.setOnClickListener(new ExerciseInfoClickListener(exerciseListener, exercise, 1));
        MaterialCardView materialCardView = this.binding.actions.actionCard;
        Context context7 = this.binding.E.getContext();
        // The action card and the outer card get the same color resource.
        materialCardView.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context7, 2131099690)));
        ((MaterialCardView) this.binding.cardLayout.card).setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this.binding.E.getContext(), 2131099690)));
    }
}
