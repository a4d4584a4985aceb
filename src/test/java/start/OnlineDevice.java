package start;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The host's device is online: Robolectric's default network has no INTERNET capability, while a
 * device on a network has it (the app's OfflineCacheInterceptor reads it before each GET).
 */
@Implements(ConnectivityManager.class)
public class OnlineDevice extends ShadowConnectivityManager {
    @Implementation
    @Override
    protected NetworkCapabilities getNetworkCapabilities(Network network) {
        NetworkCapabilities capabilities = super.getNetworkCapabilities(network);
        if (capabilities != null) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return capabilities;
    }
}
