// Bridge: shrunk class merging navigation-compose's rememberNavController and kotlin.ranges.until;
// each method hands on to the real one.
package f2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class X_2 {
    private X_2() {
    }

    /** rememberNavController(vararg navigators), as the Compose compiler calls it */
    public static NavHostController N0(Navigator<? extends NavDestination>[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    /** start until end */
    public static IntRange T0(int start, int end) {
        return RangesKt.until(start, end);
    }
}
