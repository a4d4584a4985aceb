/*
 * Adapts a Kotlin one-argument function to a Play services task success listener: onSuccess passes
 * the task's result straight to the stored callback. The constructor accepts a FitDataCallback and
 * stores it as a Function1.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements com.google.android.gms.tasks.OnSuccessListener {
    public final int position;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackAdapter(int i, FitDataCallback fitDataCallback) {
        this.position = i;
        this.callback = fitDataCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // All three branches run the same null check and call, so position never changes the
        // outcome.
        switch (this.position) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                kotlin.jvm.functions.Function1 function12 = this.callback;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            default:
                kotlin.jvm.functions.Function1 function13 = this.callback;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
        }
    }
}
