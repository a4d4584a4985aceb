// Bridge: invented name for kotlin.ResultKt; hands on to it.
package result;


public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
