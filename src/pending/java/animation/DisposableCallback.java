/*
 * A single DisposableEffectResult whose teardown is chosen by kind; the three untyped fields are
 * cast to different types in each branch. Kind 0 detaches a key from a change event and from a
 * state holder. Kind 1 saves an entry's values into its registry and drops the entry. The
 * remaining kinds clear workout state and unregister a broadcast receiver. Callers must pair each
 * kind with matching field types: in kinds 0 and 1 a mismatch throws ClassCastException, while the
 * later kinds catch it and log it.
 */
package animation;

import android.content.Context;
import android.content.SharedPreferences;

import helpers.SessionReceiver;
import app.ui3.AppHelpersKt;
import receivers.ServiceReceiver;
import saveable.SaveableEntry;
import saveable.SaveableRegistry;
import app.schedule.BaseWorkoutViewModel;
import snapshot.ChangeEvent;
import androidx.compose.runtime.DisposableEffectResult;
import app.core.storage.WorkoutPreferences;
import workout.WorkoutSessionViewModel;
import app.workout.ui4.WorkoutViewModel;

import java.util.Map;

public final class DisposableCallback implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object callback;

    /**
     * General constructor; what target, argument and callback mean depends on kind.
     */
    public DisposableCallback(Object target, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * Shortcut for kind 1; the registry goes into callback and the key to remove goes into
     * argument.
     */
    public DisposableCallback(SaveableEntry target, SaveableRegistry callback, Object argument) {
        this.kind = 1;
        this.target = target;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public void dispose() {
        int kind = this.kind;
        Object callback = this.callback;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ChangeEvent changeEvent = (ChangeEvent) target;
                changeEvent.remove(argument);
                ((KeyedContentHolder) callback).states.release(argument);
                break;
            }
            case 1: {
                SaveableEntry saveable = (SaveableEntry) target;
                SaveableRegistry registry = (SaveableRegistry) callback;
                Map map = registry.savedValues;
                // Values are written back only when the entry opted to save; an empty collection
                // removes any earlier saved key instead of storing an empty map.
                if (saveable.shouldSave) {
                    Map values = saveable.valueProvider.collectValues();
                    boolean isEmpty = values.isEmpty();
                    Object key = saveable.key;
                    if (isEmpty) {
                        map.remove(key);
                    } else {
                        map.put(key, values);
                    }
                }
                // The entry is dropped from the registry whether or not it saved.
                registry.entries.remove(argument);
                break;
            }
            case 2: {
                // Any failure, including unregisterReceiver on a receiver that is not registered,
                // is logged and swallowed; a failure in releaseResources skips the unregister.
                try {
                    BaseWorkoutViewModel baseWorkoutViewModel = (BaseWorkoutViewModel) target;
                    baseWorkoutViewModel.releaseResources();
                    Context context = (Context) argument;
                    ServiceReceiver receiver = (ServiceReceiver) callback;
                    context.unregisterReceiver(receiver);
                } catch (Exception e) {
                    AppHelpersKt.logExceptionWithAttributes(e, null);
                }
                break;
            }
            case 3: {
                try {
                    WorkoutViewModel workoutViewModel = (WorkoutViewModel) target;
                    WorkoutPreferences workoutPreferences = workoutViewModel.preferencesStore.preferences;
                    SharedPreferences.Editor edit = workoutPreferences.prefs.edit();
                    // Writes -1 to the workout-type key asynchronously through apply, then
                    // unregisters the session receiver.
                    edit.putInt(workoutPreferences.isShowingWorkoutTypeKey, -1).apply();
                    Context context = (Context) argument;
                    SessionReceiver receiver = (SessionReceiver) callback;
                    context.unregisterReceiver(receiver);
                } catch (Exception e) {
                    AppHelpersKt.logExceptionWithAttributes(e, null);
                }
                break;
            }
            case 4: {
                try {
                    WorkoutSessionViewModel workoutSessionViewModel = (WorkoutSessionViewModel) target;
                    WorkoutPreferences workoutPreferences = workoutSessionViewModel.workoutPreferences;
                    SharedPreferences.Editor edit = workoutPreferences.prefs.edit();
                    // Same pattern as kind 3, but resets a boolean flag to false.
                    edit.putBoolean(workoutPreferences.showingWorkoutInDetailKey, false).apply();
                    Context context = (Context) argument;
                    SessionReceiver receiver = (SessionReceiver) callback;
                    context.unregisterReceiver(receiver);
                } catch (Exception e) {
                    AppHelpersKt.logExceptionWithAttributes(e, null);
                }
                break;
            }
            // Any kind not listed above, negative ones included, runs the same teardown as kind 2.
            default: {
                try {
                    BaseWorkoutViewModel baseWorkoutViewModel = (BaseWorkoutViewModel) target;
                    baseWorkoutViewModel.releaseResources();
                    Context context = (Context) argument;
                    ServiceReceiver receiver = (ServiceReceiver) callback;
                    context.unregisterReceiver(receiver);
                } catch (Exception e) {
                    AppHelpersKt.logExceptionWithAttributes(e, null);
                }
                break;
            }
        }
    }
}
