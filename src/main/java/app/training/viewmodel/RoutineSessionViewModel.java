/*
 * Builds a routine's flat, ordered exercise list and reports whether its session has begun.
 * collectExercises reads only the first Session of routineSession. It appends that session's
 * warm-up, main and calm-down parts to exercises in that order, and first reorders each part with
 * moveCircuitsFirst so circuit exercises lead it. Until routineSession is set, collectExercises
 * leaves exercises unchanged and isNotStarted returns false.
 */
package app.training.viewmodel;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.training.trainingsession.fragment.WorkoutData;
import repository.TrainingRepository;
import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.healthtest.ItemDateComparator;
import app.ui3.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public final class RoutineSessionViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final TrainingRepository trainingRepository;
    public final F_2 sessionState;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent navigationEvent;
    /**
     * Filled by collectExercises, which appends to it and never clears it.
     */
    public final ArrayList exercises;
    public RoutineSession routineSession;
    /** The day's workout the screen shows, set by getWorkout. */
    public WorkoutData workoutData;

    public RoutineSessionViewModel(SettingsRepository settingsRepository, TrainingRepository trainingRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        this.sessionState = new F_2();
        this.loadingEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.navigationEvent = new SingleLiveEvent();
        this.exercises = new ArrayList();
    }

    /**
     * Static, so it takes the view model explicitly. It does nothing when routineSession is null
     * or has no sessions.
     */
    public static final void collectExercises(RoutineSessionViewModel viewModel) {
        RoutineSession session = viewModel.routineSession;
        if (session != null && !session.getSessions().isEmpty()) {

            ArrayList allExercises = viewModel.exercises;

            // Warm up
            ArrayList warmUpPart = ((Session) session.getSessions().get(0)).getWarmUpPart();
            moveCircuitsFirst(warmUpPart);
            allExercises.addAll(warmUpPart);

            // Main
            ArrayList mainPart = ((Session) session.getSessions().get(0)).getMainPart();
            moveCircuitsFirst(mainPart);
            allExercises.addAll(mainPart);

            // Cooldown
            ArrayList cooldownPart = ((Session) session.getSessions().get(0)).getCalmDownPart();
            moveCircuitsFirst(cooldownPart);
            allExercises.addAll(cooldownPart);
        }
    }

    /**
     * Reorders the given list in place. Circuit exercises are pulled out, sorted with
     * ItemDateComparator(14) and put back at the front, while the other exercises keep their
     * relative order behind them. Example: [A, C2, B, C1], where C1 sorts before C2, becomes [C1,
     * C2, A, B]. A list without circuits is left untouched.
     */
    public static void moveCircuitsFirst(ArrayList exercises) {
        // Copy full list
        ArrayList originalExercises = new ArrayList();
        originalExercises.addAll(exercises);

        // Find circuit exercises
        ArrayList circuitExercises = new ArrayList();
        for (Object obj : exercises) {
            Exercise exercise = (Exercise) obj;
            if (exercise.isCircuit()) {
                circuitExercises.add(obj);
            }
        }

        if (!circuitExercises.isEmpty()) {
            List sortedCircuit = CollectionsKt.sortedWith(circuitExercises, new ItemDateComparator(14));
            exercises.removeAll(sortedCircuit);
            exercises.addAll(0, sortedCircuit);
        }
    }

    /**
     * Returns true only when routineSession has a non-empty sessions list whose first entry is
     * non-null and has session state 0. Every other case, including a null routineSession or a
     * null list, returns false.
     */
    public final boolean isNotStarted() {
        RoutineSession session = this.routineSession;
        boolean hasSession = false;
        if (session != null) {
            java.util.Collection sessions = session.getSessions();
            if (sessions != null && !sessions.isEmpty()) {
                hasSession = true;
            }
        }
        if (hasSession) {
            RoutineSession session2 = this.routineSession;
            if (session2 != null) {
                List sessions2 = session2.getSessions();
                if (sessions2 != null) {
                    Session session3 = (Session) sessions2.get(0);
                    return session3 != null && session3.getSessionState() == 0;
                }
                return false;
            }
        }
        return false;
    }
}
