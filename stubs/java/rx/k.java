// RxJava 1 Single under its obfuscated name: one-letter operators hand on to the real rx.Single.
package rx;

import java.util.concurrent.Callable;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public class k<T> extends Single<T> {

    /** Single.OnSubscribe with the obfuscated subscriber type. */
    public interface a_2<T> extends Action1<l<? super T>> {
    }

    /** Single.Transformer over the obfuscated type. */
    public interface b_2<T, R> extends Func1<k<T>, k<R>> {
    }

    protected k(Single.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    @SuppressWarnings("unchecked")
    public static <T> k<T> wrap(Single<T> s) {
        return s instanceof k ? (k<T>) s : new k<T>(sub -> sub.add(s.subscribe(sub)));
    }

    public static <T> k<T> a(T value) {
        return wrap(Single.just(value));
    }

    public static <T> k<T> a(Throwable error) {
        return wrap(Single.<T>error(error));
    }

    public static <T> k<T> a(Callable<? extends T> callable) {
        return wrap(Single.fromCallable(callable));
    }

    public static <T> k<T> a(a_2<T> onSubscribe) {
        return new k<T>(sub -> onSubscribe.call(l.wrap(sub)));
    }

    @SuppressWarnings("unchecked")
    public static <T> k<T> b(Func0<? extends Single<? extends T>> factory) {
        return wrap(Single.defer(() -> (Single<T>) factory.call()));
    }

    public final k<T> a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final k<T> b(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public final <R> k<R> a(b_2<? super T, ? extends R> transformer) {
        return wrap(((b_2<T, R>) transformer).call(this));
    }

    public final <R> k<R> a(g_2.b_2<? extends R, ? super T> operator) {
        return wrap(lift(sub -> operator.call(m.wrap(sub))));
    }

    public final <R> k<R> a(Observable.Operator<? extends R, ? super T> operator) {
        return wrap(lift(operator));
    }

    public final <R> k<R> a(Func1<? super T, ? extends Single<? extends R>> func) {
        return wrap(flatMap(func));
    }

    public final <R> g_2<R> b(Func1<? super T, ? extends Observable<? extends R>> func) {
        return g_2.wrap(flatMapObservable(func));
    }

    public final rx.b_2 c(Func1<? super T, ? extends Completable> func) {
        return rx.b_2.wrap(flatMapCompletable(func));
    }

    public final <R> k<R> d(Func1<? super T, ? extends R> func) {
        return wrap(map(func));
    }

    public final k<T> a(Action1<? super T> onSuccess) {
        return wrap(doOnSuccess(onSuccess));
    }

    public final k<T> b(Action0 onUnsubscribe) {
        return wrap(doOnUnsubscribe(onUnsubscribe));
    }

    public final k<T> c(Action0 afterTerminate) {
        return wrap(doAfterTerminate(afterTerminate));
    }

    public final k<T> a(Action0 onSubscribe) {
        return wrap(doOnSubscribe(onSubscribe));
    }

    public final k<T> g(Func1<? super g_2<? extends Throwable>, ? extends Observable<?>> notificationHandler) {
        return wrap(retryWhen(errors -> notificationHandler.call(g_2.wrap(errors))));
    }

    public final k<T> e(Func1<Throwable, ? extends T> resume) {
        return wrap(onErrorReturn(resume));
    }

    public final k<T> f(Func1<Throwable, ? extends Single<? extends T>> resume) {
        return wrap(onErrorResumeNext(resume));
    }

    public final g_2<T> a() {
        return g_2.wrap(toObservable());
    }

    public final n a(Action1<? super T> onSuccess, Action1<Throwable> onError) {
        return n.wrap(subscribe(onSuccess, onError));
    }

    public final rx.b_2 b() {
        return rx.b_2.wrap(toCompletable());
    }
}
