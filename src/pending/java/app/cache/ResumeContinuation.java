/*
 * Continuation that stores the value it is resumed with and marks resumeFlags. It then re-enters
 * the owner's lock method with itself and returns whatever that call returns.
 */
package app.cache;

public final class ResumeContinuation extends kh.c_2 {
    public Object tempValue;
    public Kh.f_2 delegate;
    public final CacheOwner owner;
    public int resumeFlags;
    public Object resultValue;

    public ResumeContinuation(CacheOwner cacheOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cacheOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // sets the sign bit before calling back into the owner
        this.resumeFlags |= Integer.MIN_VALUE;
        Object lock = this.owner.lock(this);
        return lock;
    }
}
