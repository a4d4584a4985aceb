// Bridge: invented name for kotlinx.coroutines.internal.ScopeCoroutine (the coroutine of a coroutineScope
// block, which a flow's emission check walks through); Kotlin may not name that internal class, so the
// check is the JVM type test, handed on to the class.
package scopes;

public final class SearchFilterCollector {
    private SearchFilterCollector() {
    }

    public static boolean isInstance(Object job) {
        return job instanceof kotlinx.coroutines.internal.ScopeCoroutine;
    }
}
