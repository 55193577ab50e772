// RxJava 1 BlockingObservable under its obfuscated name: a(o) wraps, a(action) is forEach, b() is first.
package rx.d;

import rx.Observable;
import rx.functions.Action1;
import rx.observables.BlockingObservable;

public final class a_2<T> {
    private final BlockingObservable<T> blocking;

    private a_2(BlockingObservable<T> blocking) {
        this.blocking = blocking;
    }

    public static <T> a_2<T> a(Observable<? extends T> o) {
        return new a_2<T>(BlockingObservable.from(o));
    }

    public void a(Action1<? super T> onNext) {
        blocking.forEach(onNext);
    }

    public T b() {
        return blocking.first();
    }
}
