// Bridge: invented name for the compositeKeyHash update the Compose compiler emits
// (Composer.updateRememberedValue + Composer.apply, as in h.d_2.s); hands on to them.
package hash;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyHash {
    private KeyHash() {
    }

    public static <V, T> void update(int hash, Composer composer, V value, Function2<T, V, Unit> block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
