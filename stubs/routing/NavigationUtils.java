// Bridge: invented name for androidx.navigation.Navigation.findNavController(View); hands on to it.
package routing;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
