package app.facerecognition;

import Df.c0_2;

import Dh.E_2;

import android.content.Context;

import app.ui3.AppHelpersKt;

import eh.A_2;

import kh.i_2;

import u5.h_2;

public final class FileLoadTask extends i_2 implements rh.e_2 {
    public final Context $context;
    public final String $fileName;

    public FileLoadTask(Context context, String fileName, ih.e_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = fileName;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        return new FileLoadTask(this.$context, this.$fileName, continuation);
    }

    /**
     * Builds a fresh copy for the given continuation and returns whatever its body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileLoadTask) create((E_2) obj, (ih.e_2) obj2)).invokeSuspend(A_2.a);
    }

    /**
     * Returns the Base64 text of the named file. fileName goes through c0_2.p0 before encoding.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        jh.a_2 coroutineSingletons = jh.a_2.COROUTINE_SUSPENDED;
        h_2.Z0(obj);
        c0_2.p0(this.$fileName, "$fileName");
        return AppHelpersKt.encodeImageToBase64(this.$context, this.$fileName);
    }

}
