/*
 * Turns a tap into one of two actions chosen by kind. Kind 0 hands the tapped exercise to the
 * exercises adapter's delegate. Any other kind appends a new blank serie to the exercise whose
 * series are being edited: it reads the holder's serieData, numbers the serie after the existing
 * member details, stamps it with the current UTC time or the first completed serie's date, and
 * launches AddSerieAction in the fragment view model's scope. Owner and payload are held untyped
 * and cast only inside onClick.
 */
package training2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.workout.details.SerieEditHolder;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import viewmodel.AddSerieAction;
import app.training.viewmodel.EditSeriesViewModel;

import serieedit.SerieEditListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Kind 0 expects an ExercisesAdapter owner and an exercise payload. Any other kind expects a
 * SerieEditHolder owner and a SerieEditListener payload, and a mismatched pair fails with
 * ClassCastException on click.
 */
public final class ExerciseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ExerciseClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.payload;
        Object adapter = this.owner;
        switch (kind) {
            case 0:
                {
                    ExercisesAdapter exercisesAdapter = (ExercisesAdapter) adapter;
                    ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = (ExercisesObjectiveFilterItem) obj;
                    Intrinsics.checkNotNullParameter(exercisesAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(exercisesObjectiveFilterItem, "$exercise");
                    // Only the delegate is told; the row's switch is not touched here.
                    exercisesAdapter.delegate.onObjectiveSelected(exercisesObjectiveFilterItem);
                }
            break;

            default:
                {
                    SerieEditHolder serieEditHolder = (SerieEditHolder) adapter;
                    SerieEditListener actions = (SerieEditListener) obj;
                    Intrinsics.checkNotNullParameter(serieEditHolder, "this$0");
                    Intrinsics.checkNotNullParameter(actions, "$actions");
                    EditSerieData series = serieEditHolder.serieData;
                    // With no serie data bound yet the tap does nothing.
                    if (series != null) {
                        // last() throws when the member list is empty, so this path needs at least
                        // one existing member; that member's detail id is copied into the new
                        // serie.
                        EditSerie memberSeries = (EditSerie) kotlin.collections.CollectionsKt.last(series.getMemberWorkoutDetails());
                        long id = memberSeries.getIdDetail();
                        // Numbered one past the current count: with three members the new serie
                        // gets 4.
                        int i = series.getMemberWorkoutDetails().size() + 1;
                        // Locale.US keeps the digits ASCII on any device; with the UTC zone an
                        // instant of 14:05:09 UTC formats as that date followed by T14:05:09, with
                        // no zone suffix.
                        SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String formattedDate = dateFormat.format(new Date());
                        Intrinsics.checkNotNullExpressionValue(formattedDate,  "format(...)");
                        // Apart from the date, the detail id and the number, every numeric field
                        // starts at zero and both strings are empty.
                        EditSerie serie = new EditSerie(formattedDate, 0, 0, 0, id, 0.0D, 0.0D, "", i, 0, 0, "");
                        // Only a WorkoutDetailsFragment is accepted here; any other
                        // SerieEditListener throws ClassCastException.
                        final WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) actions;
                        // Without completed series the new serie is attached to the exercise detail itself.
                        if (workoutDetailsFragment.getArgs().series.length == 0) {
                            EditSeriesViewModel viewModel = workoutDetailsFragment.getViewModel();
                            // With no completed series, the header and detail ids come from the
                            // navigation args' exercise, and the serie keeps the current UTC time.
                            int workoutId = workoutDetailsFragment.getArgs().exercise.getIdWorkoutHeader();
                            long exerciseId = workoutDetailsFragment.getArgs().exercise.getIdExerciseDetail();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSerieAction(workoutId, exerciseId, serie, viewModel, null));
                        } else {
                            EditSeriesViewModel viewModel = workoutDetailsFragment.getViewModel();
                            // Otherwise the ids come from the first completed serie, and its
                            // completion date replaces the timestamp, so the added serie carries
                            // that serie's date.
                            int workoutId2 = workoutDetailsFragment.getArgs().series[0].getIdWorkoutHeader();
                            long detailId2 = workoutDetailsFragment.getArgs().series[0].getIdDetail();
                            serie.setDatePerformed(workoutDetailsFragment.getArgs().series[0].getDateCompleted());

                            // viewModelScope cancels the launched action when the view model is
                            // cleared; CoroutineStart.DEFAULT schedules it right away.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,  new AddSerieAction(workoutId2, detailId2, serie, viewModel, null));
                        }

                    }
                }
            break;
        }
    }
}
