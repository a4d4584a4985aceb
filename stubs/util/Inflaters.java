// Bridge: invented name for LayoutInflater.from(parent.getContext()) after Intrinsics.checkNotNullParameter (an R8 outline of the two); hands on to it.
package util;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class Inflaters {
    private Inflaters() {
    }

    public static LayoutInflater fromParent(ViewGroup parent, String paramName) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext());
    }
}
