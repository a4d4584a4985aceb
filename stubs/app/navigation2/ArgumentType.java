// Bridge: invented name for androidx.navigation.NavType; hands on to it (subclasses implement
// get(key, bundle), the real get(bundle, key) with its arguments in the other order).
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;

public abstract class ArgumentType extends NavType<Object> {
    public ArgumentType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    public abstract Object get(String key, Bundle bundle);

    @Override
    public final Object get(Bundle bundle, String key) {
        return get(key, bundle);
    }
}
