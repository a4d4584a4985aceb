// Bridge: invented name for org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope; hands on to it.
package injection;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class InjectionScopes {
    private InjectionScopes() {
    }

    public static Scope scopeOf(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
