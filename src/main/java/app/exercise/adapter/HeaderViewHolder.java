package app.exercise.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import training.ExerciseListener;

/**
 * Header row of an exercise list (header_exercise_list): the screen title in the toolbar, whose
 * back icon cancels, then the workout's name, image and description.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;
    public final String title;

    public HeaderViewHolder(HeaderBinding binding, String title) {
        super(binding.root);
        this.binding = binding;
        this.title = title;
    }

    public final void bindHeader(WorkoutHeaderData data, ExerciseListener actions) {
        binding.toolbar.getToolbarBinding().title.setText(title);
        binding.toolbar.getToolbarBinding().firstImage.setOnClickListener(view -> actions.onCancel());
        if (data == null) {
            return;
        }
        binding.title.setText(data.getTitle());
        String description = data.getSubtitle() != null ? data.getSubtitle() : data.getDescription();
        binding.objective.setText(description);
        // The background image stands in while the workout's own image loads.
        Glide.with(binding.imageTraining).load(data.getUrlImage())
                .thumbnail(Glide.with(binding.imageTraining).load(data.getUrlBackground()))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageTraining);
    }
}
