// Retrofit 2 call adapter for service methods declared with the obfuscated Rx types: hands on to adapter-rxjava and wraps its result.
package rx;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class RxJavaCallAdapterFactory extends CallAdapter.Factory {
    private final CallAdapter.Factory real = retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new RxJavaCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        Class<?> realRaw = raw == g_2.class ? Observable.class : raw == k.class ? Single.class
                : raw == b_2.class ? Completable.class : null;
        if (realRaw == null) {
            return real.get(returnType, annotations, retrofit);
        }
        Type realType = returnType instanceof ParameterizedType ? new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return ((ParameterizedType) returnType).getActualTypeArguments();
            }

            public Type getRawType() {
                return realRaw;
            }

            public Type getOwnerType() {
                return null;
            }
        } : realRaw;
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) real.get(realType, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            public Type responseType() {
                return adapter.responseType();
            }

            @SuppressWarnings("unchecked")
            public Object adapt(Call<Object> call) {
                Object result = adapter.adapt(call);
                return raw == g_2.class ? g_2.wrap((Observable<Object>) result)
                        : raw == k.class ? k.wrap((Single<Object>) result) : b_2.wrap((Completable) result);
            }
        };
    }
}
