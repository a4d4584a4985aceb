/*
 * Coroutine body that encodes a file named at construction, using the captured context. create()
 * makes a fresh copy bound to a new continuation. invoke() builds that copy and runs its body with
 * Unit. The body returns the encoding result directly and never suspends.
 */
package app.facerecognition;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.ui3.AppHelpersKt;

import kotlin.Unit;

import kh.i_2;

import u5.h_2;

public final class FileLoadTask extends i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final String $fileName;

    public FileLoadTask(Context context, String fileName, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = fileName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only the captured context and file name are copied.
        return new FileLoadTask(this.$context, this.$fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to CoroutineScope throws ClassCastException if the first argument is anything
        // else.
        return ((FileLoadTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns the Base64 text of the named file. fileName goes through Intrinsics.checkNotNullExpressionValue before encoding.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.Z0(obj);
        Intrinsics.checkNotNullExpressionValue(this.$fileName, "$fileName");
        return AppHelpersKt.encodeImageToBase64(this.$context, this.$fileName);
    }

}
