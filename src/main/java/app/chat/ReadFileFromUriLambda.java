/*
 * Suspend lambda that reads metadata for a content Uri through a ContentResolver by calling
 * AppHelpersKt.buildFileMetadata and returning its result. It holds no view-model reference, so it
 * depends only on the resolver and the Uri passed in.
 */
package app.chat;

import android.content.ContentResolver;
import android.net.Uri;
import app.ui3.AppHelpersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadFileFromUriLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {

    public final ContentResolver contentResolver;

    public final Uri uri;

    /**
     * The Uri comes before the resolver in this signature, and create keeps that order when it
     * starts a fresh instance.
     */
    public ReadFileFromUriLambda(Uri uri, ContentResolver contentResolver, Continuation continuation) {
        super(2, continuation);
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadFileFromUriLambda(this.uri, this.contentResolver, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Object> continuation) {
        return ((ReadFileFromUriLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing here switches threads, so the read runs on whatever dispatcher starts the
        // lambda; exceptions from the helper propagate to the caller.
        return AppHelpersKt.buildFileMetadata(this.contentResolver, this.uri);
    }
}
