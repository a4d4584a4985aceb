// Bridge: shrunk name of androidx.compose.runtime.RecomposeScopeImpl, which is internal to the Compose
// runtime, so Kotlin code outside it reaches one through this Java class (a RecomposeScope holding it):
// b = getValid, c = getAnchor (its slot-table anchor), invalidate hands on; two are equal when they
// hold the same scope.
package V;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class D0_2 implements RecomposeScope {
    public final RecomposeScopeImpl scope;

    public D0_2(RecomposeScopeImpl scope) {
        this.scope = scope;
    }

    public boolean b() {
        return scope.getValid();
    }

    public Object getC() {
        return scope.getAnchor();
    }

    @Override
    public void invalidate() {
        scope.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof D0_2 && ((D0_2) other).scope == scope;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(scope);
    }
}
