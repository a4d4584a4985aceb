// Stand-in for the scale SDK's link manager blelink.BleLinkManager (the body-composition scale's Bluetooth SDK, not served by any registry): the context, session starter, listener sets and the binding to its service.
package blelink;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import bodycomposition.SessionStarter;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BleLinkManager {
    private static BleLinkManager instance;

    public Context context;
    public SessionStarter sessionStarter;
    public IBinder binder;
    public CopyOnWriteArraySet<Object> connectListeners;
    public CopyOnWriteArraySet<Object> scanListeners;
    public CopyOnWriteArraySet<Object> dataListeners;
    public Intent serviceIntent;
    public ServiceConnection serviceConnection;

    public static synchronized BleLinkManager getInstance() {
        if (instance == null) {
            instance = new BleLinkManager();
        }
        return instance;
    }
}
