// Stand-in for the Google Fit connection helper (play-services-fitness and -auth are not served from a
// registry): no Google account is ever connected here, so disconnecting has nothing to sign out and a
// permission request is answered at once as cancelled.
package common;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class FitConnectionHelper {
    private FitConnectionHelper() {
    }

    public static void disconnect(Context context) {
    }

    /** Whether a Google account holding the fitness permissions is signed in: never, here. */
    public static boolean isConnected(Context context) {
        return false;
    }

    /**
     * Asks for the fitness permissions; the answer comes to the fragment's onActivityResult under
     * requestCode. With no Google account to sign in, it is RESULT_CANCELED.
     */
    public static void requestPermissions(Fragment fragment, int requestCode) {
        fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
    }
}
