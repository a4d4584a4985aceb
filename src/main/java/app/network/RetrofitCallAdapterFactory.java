/*
 * Retrofit asks this factory about each service method's return type. A raw type other than
 * Deferred gets null, which lets Retrofit try its other factories. A Deferred is split by its type
 * argument into a DeferredCallAdapter with flag 0 or 1 and the type it unwraps.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlinx.coroutines.Deferred;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the API interfaces return Deferred: Deferred&lt;Response&lt;T&gt;&gt; gets the whole response
 * (variant 1), Deferred&lt;T&gt; the body or an HttpException (variant 0).
 */
public final class RetrofitCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Deferred.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>");
        }
        // Using the upper bound makes Deferred<out Foo> and Deferred<Foo> both give Foo.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(responseType) != Response.class) {
            return new DeferredCallAdapter(0, responseType);
        }
        if (!(responseType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<out Foo>");
        }
        // Example: Deferred<Response<User>> gives flag 1 and User, not Response<User>.
        return new DeferredCallAdapter(1, getParameterUpperBound(0, (ParameterizedType) responseType));
    }
}
