/*
 * Holds a scale connection and publishes readings as one-shot events. postWeight pairs the scale
 * device with its reading and emits the pair through events. disconnectScale removes the
 * connection from the shared registry, cancels its BLE task, then takes the BleServiceManager
 * singleton through leaving foreground mode, clearing server state, unbinding the service and
 * dropping its references. The class also acts as the ConnectionCallback for the connection.
 */
package weight;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import bascule.BasculeConnection;
import bascule.ConnectionCallback;
import blemanager.BleServiceConnection;
import blemanager.BleServiceManager;
import bleregistry.ConnectionRegistry;
import bletask.BleTask;
import scale.ScaleDevice;
import app.ui3.SingleLiveEvent;
import weightrepository.BasculeConfigRepository;

public final class BasculeViewModel extends ViewModel implements ConnectionCallback {
    public final BasculeConfigRepository basculeConfigRepository;
    public BasculeConnection connection;
    public final SingleLiveEvent events;

    public BasculeViewModel(BasculeConfigRepository basculeConfigRepository) {
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");
        super();
        this.basculeConfigRepository = basculeConfigRepository;
        this.events = new SingleLiveEvent();
    }

    public final void postWeight(ScaleDevice scaleDevice, WeightDataPro weightDataPro) {
        this.events.setValue(new kotlin.Pair(scaleDevice, weightDataPro));
    }

    // Drops the scale connection and shuts the BLE service down; argument errors end the teardown silently.
    public final void disconnectScale(Application application) {
        // With no connection set, the method returns without touching the BLE service at all.
        BasculeConnection basculeConnection = this.connection;
        if (basculeConnection != null) {
            // Other runtime exceptions still reach the caller, and any teardown steps already done
            // stay done.
            try {
                ConnectionRegistry.INSTANCE.connections.remove(basculeConnection);
                BleTask bleTask = basculeConnection.bleTask;
                if (bleTask != null) {
                    bleTask.cancel(true);
                }
                BleServiceManager foregroundManager = BleServiceManager.getInstance();
                if (foregroundManager.isRunning()) {
                    // Each server step is guarded by isRunning, so a service that is not running
                    // is left alone.
                    foregroundManager.server.stopForeground(true);
                }
                BleServiceManager scanManager = BleServiceManager.getInstance();
                if (scanManager.isRunning()) {
                    scanManager.server.I.clear();
                    scanManager.server.c();
                }
                BleServiceManager bindingManager = BleServiceManager.getInstance();
                // Unbind failures are only logged, so the reference clearing below still runs;
                // without this inner catch, an exception other than IllegalArgumentException would
                // skip it and escape.
                try {
                    BleServiceConnection serviceConnection = bindingManager.serviceConnection;
                    if (serviceConnection != null) {
                        Context context = bindingManager.context;
                        if (context != null) {
                            context.unbindService(serviceConnection);
                        }
                    }
                    bindingManager.callback = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The shared instance field is cleared along with context, listener and server, so
                // this manager no longer holds the service or the caller's context.
                bindingManager.context = null;
                BleServiceManager.instance = null;
                bindingManager.listener = null;
                ELinkBleServer server = bindingManager.server;
                if (server != null) {
                    server.V = null;
                    server.d();
                }
                bindingManager.server = null;
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
