/*
 * ViewModel for one workout id that holds an exercise repository, a detail-state flow, a separate
 * events flow and a currentState field. Each flow is exposed through a ReadOnlyStateFlow built
 * from its mutable flow.
 */
package app.workout.ui4;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import flow.MutableStateFlowImpl;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import workoutdata.ExerciseRepository;

public final class WorkoutDetailViewModel extends ViewModel {
    /**
     * Not assigned in the constructor, so it starts null.
     */
    public String workoutName;
    public final String workoutId;
    public final ExerciseRepository workoutRepository;
    public final MutableStateFlowImpl mutableState;

    public final ReadOnlyStateFlow state;

    public final MutableStateFlowImpl mutableEvents;

    public final ReadOnlyStateFlow events;

    public WorkoutDetailState currentState;

    public WorkoutDetailViewModel(String workoutId, ExerciseRepository workoutRepository) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
        this.workoutId = workoutId;
        this.workoutRepository = workoutRepository;
        MutableStateFlowImpl stateFlow = StateFlowKt.MutableStateFlow(new WorkoutDetailState(0, false, 31));
        this.mutableState = stateFlow;
        this.state = new ReadOnlyStateFlow(stateFlow);
        MutableStateFlowImpl eventsFlow = StateFlowKt.MutableStateFlow(new RateAndSaveEvents(false, false, false, 7));
        this.mutableEvents = eventsFlow;
        this.events = new ReadOnlyStateFlow(eventsFlow);
        // A separate WorkoutDetailState object built with the same arguments as the flow's initial
        // value, not the same instance.
        this.currentState = new WorkoutDetailState(0, false, 31);
    }
}
