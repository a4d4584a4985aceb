package app.exercise.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.WorkoutHeaderBinding;

import com.bumptech.glide.Glide;

import training.ExerciseEditListener;

/**
 * The header row of an exercise list: the list's title (given when the row is created), the
 * workout's subtitle and description, its image over its background, and a back button that
 * cancels the screen.
 */
public final class WorkoutHeaderViewHolder extends RecyclerView.ViewHolder {
    public final WorkoutHeaderBinding binding;
    public final String title;

    public WorkoutHeaderViewHolder(WorkoutHeaderBinding binding, String title) {
        super(binding.getRoot());
        this.binding = binding;
        this.title = title;
    }

    public final void bind(WorkoutHeaderData data, ExerciseEditListener listener) {
        this.binding.titleText.setText(this.title != null ? this.title : data.getTitle());
        setOptionalText(this.binding.subtitleText, data.getSubtitle());
        setOptionalText(this.binding.descriptionText, data.getDescription());
        Glide.with(this.binding.imageBackground).load(data.getUrlBackground()).into(this.binding.imageBackground);
        Glide.with(this.binding.imageWorkout).load(data.getUrlImage()).into(this.binding.imageWorkout);
        this.binding.backButton.setOnClickListener(view -> listener.onCancel());
    }

    // An empty text hides its view.
    private static void setOptionalText(android.widget.TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
