// RxJava 1 Completable under its obfuscated name: one-letter operators hand on to the real rx.Completable.
package rx;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class b_2 extends Completable {

    protected b_2(Completable.OnSubscribe onSubscribe) {
        super(onSubscribe);
    }

    public static b_2 wrap(Completable c) {
        return c instanceof b_2 ? (b_2) c : new b_2(c::unsafeSubscribe);
    }

    public static b_2 a(Action1<? super c_2> emitter) {
        return wrap(Completable.fromEmitter(e -> emitter.call(c_2.wrap(e))));
    }

    public static b_2 a(Action0 action) {
        return wrap(Completable.fromAction(action));
    }

    public static b_2 a(Iterable<? extends Completable> completables) {
        return wrap(Completable.concat(completables));
    }

    public final b_2 a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final b_2 b(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final b_2 a(Func1<? super Throwable, Boolean> predicate) {
        return wrap(onErrorComplete(predicate));
    }

    public final b_2 a(Completable next) {
        return wrap(andThen(next));
    }

    public final b_2 b(Action1<? super Throwable> onError) {
        return wrap(doOnError(onError));
    }

    public final <T> g_2<T> b(Observable<T> next) {
        return g_2.wrap(andThen(next));
    }

    public final n a(Action0 onComplete, Action1<? super Throwable> onError) {
        return n.wrap(subscribe(onComplete, onError::call));
    }

    public final void b() {
        await();
    }
}
