// RxJava 1 SingleSubscriber under its obfuscated name.
package rx;

public abstract class l<T> extends SingleSubscriber<T> implements n {

    static <T> l<T> wrap(SingleSubscriber<? super T> s) {
        l<T> w = new l<T>() {
            public void onSuccess(T t) {
                s.onSuccess(t);
            }

            public void onError(Throwable e) {
                s.onError(e);
            }
        };
        s.add(w);
        return w;
    }
}
