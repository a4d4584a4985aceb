// Bridge: invented name for kotlin.collections.CollectionsKt.arrayListOf; hands on to it.
package app.navigation.args;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class NavArgumentsBuilder {
    private NavArgumentsBuilder() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
