/*
 * Holds the suspended state of ShopRepository.getMenuDietDay. When ContinuationImpl resumes it,
 * invokeSuspend stores the result, sets label's top bit and calls getMenuDietDay again with itself
 * as continuation.
 */
package diet.api.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MenuDietDayContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ShopRepository repository;

    public MenuDietDayContinuation(ShopRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.getMenuDietDay(null, this);
    }
}
