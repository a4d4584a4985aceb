/*
 * Coroutine body that reads the stored exercise bank from shared preferences and turns it into a
 * ProgramDataSource. It reaches the preferences through the ExerciseFilterViewModel's repository
 * and does not suspend.
 */
package app.workout.ui4;

import app.core.storage.ExercisesBankPreferences;
import app.workout.data.ProgramDataSource;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ExercisesBankLoader extends SuspendLambda implements Function2 {

    public final ExerciseFilterViewModel viewModel;

    public ExercisesBankLoader(ExerciseFilterViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ExercisesBankLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; anything else throws ClassCastException.
        return ((ExercisesBankLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ExercisesBankPreferences preferences = this.viewModel.repository.storage.preferences;
        String key = preferences.key;
        // Reads the raw string stored under the preferences' own key, with null as the default so
        // that an absent entry can be detected.
        String string = preferences.sharedPreferences.getString(key, null);
        List exerciseBankData;
        // Missing or unparsable stored data falls back to an empty list
        if (string == null || (exerciseBankData = ExercisesBankList.Companion.getExerciseBankData(string)) == null) {
            exerciseBankData = EmptyList.INSTANCE;
        }
        // Because of the empty-list fallback, a source is built even when nothing is stored.
        return ProgramDataSource.of(exerciseBankData);
    }
}
