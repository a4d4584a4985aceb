// Bridge: shrunk name for org.koin.core.registry.ScopeRegistry (its root scope qualifier); hands on to it.
package ki;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    /** ScopeRegistry.rootScopeQualifier (published-internal in Kotlin, reachable from Java). */
    public static final Qualifier c = ScopeRegistry.Companion.getRootScopeQualifier();
}
