/*
 * Coroutine body that reads the whole input stream, closes it, decodes the bytes as UTF-8 and
 * parses the JSON into a CountryPhoneCodeList with a new Gson. It finishes in one call without
 * suspending, and any exception, checked or not, passes through rethrow unchanged.
 */
package login;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.InputStream;

import app.text.regex.Charsets;
import continuations.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.ResultKt;

public final class ReadCountryCodesTask extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final InputStream stream;

	public ReadCountryCodesTask(InputStream stream, Continuation completion)
	{
		super(2, completion);
		this.stream = stream;
	}

	@Override
	public final Continuation create(Object value, Continuation completion)
	{
		// A fresh task over the same stream; the first run closes it, so only one started task can
		// read it.
		return new ReadCountryCodesTask(this.stream, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion)
	{
		return ((ReadCountryCodesTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		try
		{
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			InputStream input = this.stream;
			byte[] bytes = ByteStreamsKt.readBytes(input);
			input.close();
			// The bytes are decoded as UTF-8 before parsing, whatever the platform's default
			// charset.
			return (new Gson()).fromJson(new String(bytes, Charsets.UTF_8), CountryPhoneCodeList.class);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
