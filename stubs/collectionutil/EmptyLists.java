// Bridge: invented name for kotlin.collections.CollectionsKt.emptyList; hands on to it.
package collectionutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    private EmptyLists() {
    }

    @SuppressWarnings("rawtypes")
    public static final List EMPTY = CollectionsKt.emptyList();
}
