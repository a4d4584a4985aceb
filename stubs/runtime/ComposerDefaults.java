// Bridge: invented name for androidx.compose.runtime.Composer.Companion.getEmpty(); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerDefaults {
    private ComposerDefaults() {
    }

    public static final Object Empty = Composer.Companion.getEmpty();

    public static final Object empty = Composer.Companion.getEmpty();
}
