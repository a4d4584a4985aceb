package app.util.coroutines;

import kotlin.coroutines.Continuation;

import kh.c_2;

// Continuation state for the suspending upload call; the sign bit of label marks a resumed call.
public final class SuspendContinuation extends c_2 {
    public final AvatarUploader target;
    public int label;
    public AvatarUploader owner;
    public Object result;

    public SuspendContinuation(AvatarUploader avatarUploader, Continuation continuation) {
        super(continuation);
        this.target = avatarUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering so uploadAvatar can pick up the resumed value.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null argument; the resumed value travels in result.
        return this.target.uploadAvatar(null, this);
    }
}
