/*
 * Turns a dialog cancel event into one of two actions picked by switchId. Ids 0 to 3 cast target
 * to a Kotlin Function1 and pass it the cancelled DialogInterface. Any other id casts target to
 * ActivityHolder and finishes that holder's activity. Both values are set in the constructor and
 * never change.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.holders.ActivityHolder;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int switchId;

    public CancelListener(int i, Object obj) {
        this.switchId = i;
        this.target = obj;
    }

    public final Object target;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Cases 0 through 3 run identical code, so among them the id makes no difference; it only
        // decides between calling the function and the default branch.
        switch (this.switchId) {
            case 0: {
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(dialogInterface);
                break;
            }
            case 1: {
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(dialogInterface);
                break;
            }
            case 2: {
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(dialogInterface);
                break;
            }
            case 3: {
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(dialogInterface);
                break;
            }
            // Here target must be an ActivityHolder, or the cast throws ClassCastException before
            // finish is reached.
            default:
                ((ActivityHolder) this.target).activity.finish();
                break;
        }
    }
}
