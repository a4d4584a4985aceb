/*
 * Coroutine body that reads a JSON list of country phone codes from a stream and parses it with
 * Gson into a CountryPhoneCodeList, which becomes the coroutine's result. Unlike the other
 * coroutines in this package, invoke passes that result back instead of returning Unit.
 */
package app.login;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.ByteStreamsKt;
import kotlin.ResultKt;

import java.io.InputStream;

public final class LoadCountryCodesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputStream stream;

    public LoadCountryCodesCoroutine(InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.stream = inputStream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCountryCodesCoroutine(this.stream, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadCountryCodesCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            InputStream inputStream = this.stream;
            // The whole stream is read into memory and closed before parsing, then decoded as
            // UTF-8.
            byte[] bArrReadBytes = ByteStreamsKt.readBytes(inputStream);
            inputStream.close();
            // Gson maps the JSON onto the list class's fields; malformed JSON raises a Gson
            // exception that goes through the catch below.
            return new Gson().fromJson(new String(bArrReadBytes, Charsets.UTF_8), CountryPhoneCodeList.class);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from reading the stream on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and never fails, so the original throwable
        // leaves as it is.
        throw (T) thrown;
    }
}
