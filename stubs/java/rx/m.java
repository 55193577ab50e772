// RxJava 1 Subscriber under its obfuscated name.
package rx;

public abstract class m<T> extends Subscriber<T> implements n {

    protected m() {
    }

    protected m(Subscriber<?> op) {
        super(op);
    }

    static <T> m<T> wrap(Subscriber<? super T> s) {
        if (s instanceof m) {
            @SuppressWarnings("unchecked") m<T> same = (m<T>) s;
            return same;
        }
        return new m<T>(s) {
            public void onCompleted() {
                s.onCompleted();
            }

            public void onError(Throwable e) {
                s.onError(e);
            }

            public void onNext(T t) {
                s.onNext(t);
            }
        };
    }
}
