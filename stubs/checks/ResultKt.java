// Bridge: invented name for com.google.common.base.Preconditions (with kotlin.ResultKt); hands on to it.
package checks;

import com.google.common.base.Preconditions;

public final class ResultKt {
    private ResultKt() {
    }

    public static int checkPositionIndex(int index, int size) { return Preconditions.checkPositionIndex(index, size); }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
