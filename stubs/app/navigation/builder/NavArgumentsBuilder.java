// Bridge: invented name for kotlin.collections.CollectionsKt.listOf; hands on to it.
package app.navigation.builder;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NavArgumentsBuilder {
    private NavArgumentsBuilder() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
