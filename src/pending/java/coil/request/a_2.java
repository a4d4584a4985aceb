/*
 * Holds a lifecycle and a coroutine Job; when k is called, the owner argument is ignored and the
 * Job is cancelled with no cause.
 */
package coil.request;

import kotlinx.coroutines.Job;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.x_2;

public final class a_2 implements n_2 {
    public final Lifecycle z;
    public final Job A;

    public a_2(Lifecycle lifecycle, Job continuation) {
        this.z = lifecycle;
        this.A = continuation;
    }

    @Override
    public final void k(x_2 owner) {
        A.cancel(null);
    }
}
