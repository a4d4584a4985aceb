// Bridge: shrunk name for kotlin.coroutines.jvm.internal.SuspendLambda (base of suspend lambdas); hands on to it.
package kh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) { super(arity, completion); }
}
