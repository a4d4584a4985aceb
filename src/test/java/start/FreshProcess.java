package start;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;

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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
