package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlinx.coroutines.Deferred;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the API interfaces return Deferred: Deferred<Response<T>> gets the whole response
 * (variant 1), any other Deferred<T> the body, failing on a non-2xx answer (variant 0).
 */
public final class RetrofitCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Deferred.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Deferred return type must be parameterized as Deferred<Foo>");
        }
        Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(inner) == Response.class) {
            if (!(inner instanceof ParameterizedType)) {
                throw new IllegalStateException("Response must be parameterized as Response<Foo>");
            }
            return new DeferredCallAdapter(1, getParameterUpperBound(0, (ParameterizedType) inner));
        }
        return new DeferredCallAdapter(0, inner);
    }
}
