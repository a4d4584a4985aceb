/*
 * Builds an EditSerieData for the fragment's exercise as the body of a coroutine. create makes a
 * new instance bound to the same fragment, and invoke calls create and then invokeSuspend with
 * Unit. invokeSuspend does all the work without ever suspending. It reads the exercise from the
 * fragment's navigation arguments and turns its series count into a list of EditSerie entries, one
 * per series, that share every value of the exercise except the series number.
 */
package app.obsalin;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

import kotlin.Unit;

public final class EditSerieDataBuilder extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ObsaLinExerciseDetailsFragment fragment;

    public EditSerieDataBuilder(ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = obsaLinExerciseDetailsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call returns a new instance that holds only the same fragment, so runs share no
        // state except that fragment.
        return new EditSerieDataBuilder(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation. create does
        // not read the scope.
        return ((EditSerieDataBuilder) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        EditSerieList editSerieList = new EditSerieList();
        int state = ObsaLinExerciseDetailsFragment.DEFAULT_VALUE;
        // Every per-series value comes from this one exercise, so the entries differ only in
        // serieNumber.
        Exercise exercise = this.fragment.getNavArgs().exerciseInfo.getExercise();
        int numberSerie = exercise.getNumberSerie();
        // A series count of zero or less skips the loop and yields an empty list.
        if (numberSerie > 0) {
            int i = 0;
            while (true) {
                int distance = exercise.getDistance();
                int timeDuration = exercise.getTimeDuration();
                int idWorkoutHeader = exercise.getIdWorkoutHeader();
                long idExerciseDetail = exercise.getIdExerciseDetail();
                double weight = exercise.getWeight();
                double weightKg = exercise.getWeightKg();
                String numberRepetition = exercise.getNumberRepetition();
                // Series numbers start at 1: with numberSerie 3 the loop adds entries numbered 1,
                // 2 and 3, then stops.
                int serieNumber = i + 1;
                int heartRate = exercise.getHeartRate();
                String rhythm = exercise.getRhythm();
                int timeRestSeconds = exercise.getTimeRestSeconds();
                // Each entry gets an empty string as its first argument. rhythm is passed after
                // timeRestSeconds, which is not the order in which the values are read above.
                editSerieList.add(new EditSerie("", distance, timeDuration, idWorkoutHeader, idExerciseDetail, weight, weightKg, numberRepetition, serieNumber, heartRate, timeRestSeconds, rhythm));
                // The loop stops after adding the entry whose serieNumber equals numberSerie.
                if (serieNumber == numberSerie) {
                    break;
                }
                i = serieNumber;
            }
        }
        // The first field of the result is null. The list holds numberSerie entries, or none when
        // that count is zero or less.
        return new EditSerieData(null, editSerieList);
    }
}
