package start;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.startup.AppInitializer;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs every test in one process, while on a device each start of the app is a new
 * process: before Robolectric creates App for the next test, the process-wide state that the
 * previous App left (its Koin, androidx.startup's initializer bound to the old application) is
 * dropped, so App's own start runs again as in a new process.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        try {
            Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            unscheduleComposeMainDispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compose's main-thread dispatcher lives on from one test to the next. When the previous test handed
     * it work after its last idle (a server answer arriving late), Robolectric cleared the main looper
     * and the frame callbacks with the run that the dispatcher had scheduled, and the dispatcher, which
     * takes itself to be scheduled, would run nothing on the main thread again: mark it unscheduled, so
     * that the next test's first dispatch schedules the run (with what waits) again.
     */
    private static void unscheduleComposeMainDispatcher() throws ReflectiveOperationException {
        Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
        main.setAccessible(true);
        Lazy<?> context = (Lazy<?>) main.get(null);
        if (!context.isInitialized()) {
            return;
        }
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) ((CoroutineContext) context.getValue()).get(ContinuationInterceptor.Key);
        Field trampoline = AndroidUiDispatcher.class.getDeclaredField("scheduledTrampolineDispatch");
        Field frame = AndroidUiDispatcher.class.getDeclaredField("scheduledFrameDispatch");
        trampoline.setAccessible(true);
        frame.setAccessible(true);
        if (trampoline.getBoolean(dispatcher) || frame.getBoolean(dispatcher)) {
            trampoline.setBoolean(dispatcher, false);
            frame.setBoolean(dispatcher, false);
        }
    }
}
