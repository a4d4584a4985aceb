/*
 * Holds one serie row in a RecyclerView. The constructor keeps the serie data, its item binding, a
 * divider flag, the row position and a count, and roots the holder at the binding's root view; no
 * binding logic runs here.
 */
package app.workout.details;

import androidx.recyclerview.widget.RecyclerView;

import binding.ExerciseItemBinding;

import com.zalnerix.common.entities.api.training.series.EditSerieData;

public final class SerieEditHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final int count;
    public final int position;
    public final EditSerieData serieData;
    public final boolean showDivider;
    public final ExerciseItemBinding viewData;

    static {
        DEFAULT_TYPE = 0;
    }

    public SerieEditHolder(EditSerieData editSerieData, ExerciseItemBinding exerciseItemBinding, boolean z, int i, int i2) {
        super(exerciseItemBinding.rootView);
        this.serieData = editSerieData;
        this.viewData = exerciseItemBinding;
        this.showDivider = z;
        this.position = i;
        this.count = i2;
    }
}
