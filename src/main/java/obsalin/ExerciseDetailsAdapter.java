/*
 * Shows one exercise's detail screen as a RecyclerView: a details row first, then one row per
 * series in the member workout details, then, for workout types 5 to 7 only, a row for adding a
 * series, and a tabbed row last. getItemCount and getItemViewType derive this layout from the
 * exercise type and the series list on every call. onCreateViewHolder maps view types 1 to 4 to
 * four holder classes, and onBindViewHolder fills each holder according to its class, passing the
 * actions listener to the add and remove buttons.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

import animation.U_2;

import training.SerieEditListener;

import app.workout.details.ActionClickListener;
import app.workout.details.ExerciseDetailsHolder;
import app.workout.details.ExerciseHeaderHolder;
import app.workout.details.SerieEditHolder;
import app.workout.details.SerieListHolder;

import binding.ExerciseItemBinding;
import binding.ExerciseDetailsBinding;
import binding.ExerciseHeaderBinding;
import binding.SerieListBinding;

public final class ExerciseDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set each time a view type 1 holder is created, so it refers to the most recently created
     * details holder and is null until the first one exists.
     */
    public ExerciseDetailsHolder headerHolder;
    public final String title;
    public final EditSerieData serieData;
    public final Exercise exercise;
    public final SerieEditListener actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final TimeZoneData timeZoneData;
    public final int workoutMode;
    public final int seriesMode;

    /**
     * title, exercise and actions must be non-null. serieData, regionalConfig and timeZoneData may
     * be null here, but series rows later require regionalConfig and timeZoneData. The fragment is
     * stored as the SerieEditListener.
     */
    public ExerciseDetailsAdapter(String title, EditSerieData serieData, Exercise exercise, ObsaLinExerciseDetailsFragment actions,
                                  RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, int workoutMode, int seriesMode) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.title = title;
        this.serieData = serieData;
        this.exercise = exercise;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.timeZoneData = timeZoneData;
        this.workoutMode = workoutMode;
        this.seriesMode = seriesMode;
    }

    @Override
    public final int getItemCount() {
        Exercise exercise = this.exercise;
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        int idTypeWorkout = exercise.getIdTypeWorkout();
        // The two XORs with 1 below cancel out, so fixedCount is 1, plus 1 for types 5 to 7.
        // seriesCount stays 0 when serieData or its list is null, which leaves only the fixed
        // rows.
        int seriesCount = 0;
        // Workout types 5 to 7 get an extra row
        int fixedCount = ((5 <= idTypeWorkout && idTypeWorkout < 8 ? 1 : 0) ^ 1 ^ 1) + 1;
        EditSerieData serieData = this.serieData;
        if (serieData != null) {
            EditSerieList memberWorkoutDetails = serieData.getMemberWorkoutDetails();
            if (memberWorkoutDetails != null) {
                // This +1, together with fixedCount's base of 1, covers the details row and the
                // last row. Example: type 6 with 3 series gives 2 + 4 = 6 rows, type 2 with 3
                // series gives 1 + 4 = 5, and type 2 with no series data gives a single details
                // row.
                seriesCount = memberWorkoutDetails.size() + 1;
            }
        }
        return fixedCount + seriesCount;
    }

    /**
     * Position 0 is checked first, so a one-row list holds only the details row, and the last
     * position is type 2. For types 5 to 7 the position before the last is type 3, and everything
     * else in between is type 4. Example: type 6 with 3 series yields 1, 4, 4, 4, 3, 2, while type
     * 2 with 3 series yields 1, 4, 4, 4, 2.
     */
    @Override
    public final int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = 1;
        } else if (position == getItemCount() - 1) {
            viewType = 2;
        } else {
            Exercise exercise = this.exercise;
            Intrinsics.checkNotNullParameter(exercise, "exercise");
            int idTypeWorkout = exercise.getIdTypeWorkout();
            // The XOR is 0 only for types 5 to 7, which selects getItemCount() - 2. Any other type
            // compares against -1, which no position matches.
            if (position == ((1 ^ (5 <= idTypeWorkout && idTypeWorkout < 8 ? 1 : 0)) == 0 ? getItemCount() - 2 : -1)) {
                viewType = 3;
            } else {
                viewType = 4;
            }
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExerciseDetailsHolder) {
            // The details row receives the title, exercise, actions, time zone and regional
            // settings, and the last two are passed through even when they are null.
            ExerciseDetailsHolder.bind((ExerciseDetailsHolder) holder, this.title, this.exercise, this.actions, false, "", this.timeZoneData, this.regionalConfig, null, null, true, 384);
        } else {
            boolean isTabs = holder instanceof ExerciseHeaderHolder;
            Exercise exercise = this.exercise;
            if (isTabs) {
                ExerciseHeaderHolder exerciseHeaderHolder = (ExerciseHeaderHolder) holder;
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                exerciseHeaderHolder.bindExercise(exercise);
                ExerciseHeaderBinding binding = exerciseHeaderHolder.binding;
                // The tabbed row always opens on the second tab: its content is shown, the first
                // tab's content is hidden, tab 1 is selected, and the first tab's own view is made
                // INVISIBLE, so it keeps its space but cannot be seen.
                binding.firstTabContent.setVisibility(View.GONE);
                binding.secondTabContent.setVisibility(View.VISIBLE);
                TabLayout tabLayout = binding.tabLayoutTabsFragment;
                tabLayout.selectTab(tabLayout.getTabAt(1), true);
                TabLayout.Tab firstTab = tabLayout.getTabAt(0);
                View view;
                // getTabAt returns null for an index the layout lacks, and in that case the hiding
                // step is skipped.
                if (firstTab != null) {
                    view = firstTab.view;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
                binding.secondTabContent.setVisibility(View.VISIBLE);
            } else {
                boolean isAddSerie = holder instanceof SerieEditHolder;
                SerieEditListener actions = this.actions;
                if (isAddSerie) {
                    SerieEditHolder serieEditHolder = (SerieEditHolder) holder;
                    Intrinsics.checkNotNullParameter(actions, "actions");
                    ExerciseItemBinding binding = serieEditHolder.viewData;
                    TextView titleView = binding.textTitle;
                    View itemView = serieEditHolder.itemView;
                    // The title and the button tint are read from resources on every bind. The add
                    // button's listener uses variant 0, and the remove button in series rows uses
                    // variant 1.
                    titleView.setText(itemView.getContext().getString(2131951691));
                    Context context = itemView.getContext();
                    ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(context, 2131099877));
                    FloatingActionButton button = binding.buttonAdd;
                    button.setBackgroundTintList(tint);
                    button.setOnClickListener(new ActionClickListener(actions, 0));
                } else if (holder instanceof SerieListHolder) {
                    EditSerieData serieData = this.serieData;
                    // Series rows bind only when serieData is present; with null data,
                    // getItemCount leaves no room for type 4 rows in the first place.
                    if (serieData != null) {
                        SerieListHolder serieListHolder = (SerieListHolder) holder;
                        int idTypeWorkout = exercise.getIdTypeWorkout();
                        // The list is offset by one because position 0 is the details row, so
                        // position 1 shows series 0.
                        Object o = serieData.getMemberWorkoutDetails().get(position - 1);
                        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                        EditSerie serie = (EditSerie) o;
                        RegionalConfigurationDataSettings regionalConfig = this.regionalConfig;
                        // These checks throw when regionalConfig or timeZoneData is null, so
                        // series rows need both set even though the constructor accepts null.
                        Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
                        TimeZoneData timeZoneData = this.timeZoneData;
                        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
                        Intrinsics.checkNotNullParameter(actions, "actions");
                        // bindPosition runs first with the workout type and position. The remove
                        // button is then tinted and wired, and bindSeries fills in the series
                        // values last.
                        serieListHolder.bindPosition(idTypeWorkout, position);
                        SerieListBinding binding = serieListHolder.binding;
                        Context context = binding.E.getContext();
                        int color = ContextCompat.getColor(context, 2131099877);
                        binding.imageRemove.setImageTintList(ColorStateList.valueOf(color));
                        binding.textRemove.setTextColor(color);
                        ActionClickListener clickListener = new ActionClickListener(actions, 1);
                        binding.buttonRemove.setOnClickListener(clickListener);
                        serieListHolder.bindSeries(idTypeWorkout, serie, false, regionalConfig, timeZoneData, actions);
                    }
                }
            }
        }
    }

    /**
     * workoutMode serves as the color for every holder, while seriesMode goes only to the
     * add-series holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = U_2.f(parent, "parent");
        String observation = null;
        int color = this.workoutMode;
        if (viewType == 1) {
            ExerciseDetailsBinding binding = (ExerciseDetailsBinding) N1.e_2.T0(inflater, 2131558519, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            binding.setColor(color);
            // The new details holder is returned and also kept in headerHolder.
            return headerHolder = new ExerciseDetailsHolder(binding, false, false, color);
        }
        if (viewType == 2) {
            ExerciseHeaderBinding binding = (ExerciseHeaderBinding) N1.e_2.T0(inflater, 2131558518, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            binding.setColor(color);
            EditSerieData serieData = this.serieData;
            // The tabbed row takes its observation text from serieData when present, and null
            // otherwise.
            String serieObservation = serieData != null ? serieData.getObservation() : observation;
            return new ExerciseHeaderHolder(serieObservation, binding, false);
        }
        RecyclerView.ViewHolder holder;
        if (viewType == 3) {
            ExerciseItemBinding binding = (ExerciseItemBinding) N1.e_2.T0(inflater, 2131558487, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new SerieEditHolder(this.serieData, binding, false, this.workoutMode, this.seriesMode);
        } else {
            SerieListBinding binding = (SerieListBinding) N1.e_2.T0(inflater, 2131558779, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new SerieListHolder(binding, null, false, color);
        }
        return holder;
    }
}
