/*
 * Final subclass of l_2 that forwards get, a, cancel, isDone and l unchanged to the superclass and
 * adds its own isCancelled and m.
 */
package T6;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class s_2 extends l_2 implements g_2 {

    @Override
    public final Object get() throws InterruptedException {
        return super.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return super.get(timeout, unit);
    }

    @Override
    public final void a(Runnable listener, Executor executor) {
        super.a(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        // True exactly when the field z holds an a_2 instance.
        return this.z instanceof a_2;
    }

    @Override
    public final boolean isDone() {
        return super.isDone();
    }

    @Override
    public final boolean l(Throwable throwable) {
        return super.l(throwable);
    }

    /**
     * Returns the boolean from l_2.E.s(this, null, v) and calls l_2.e(this) only when that is
     * true. A null argument is first replaced by l_2.F, so s never receives null as the value.
     */
    public final boolean m(Object v) {
        boolean casValue;
        if (v == null) {
            v = l_2.F;
        }
        if (l_2.E.s(this, null, v)) {
            l_2.e(this);
            casValue = true;
        } else {
            casValue = false;
        }
        return casValue;
    }
}
