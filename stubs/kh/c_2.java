// Bridge: shrunk name for kotlin.coroutines.jvm.internal.ContinuationImpl (state machine of a suspend function); hands on to it.
package kh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) { super(completion); }
}
