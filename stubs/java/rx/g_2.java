// RxJava 1 Observable under its obfuscated name: one-letter operators hand on to the real rx.Observable.
package rx;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;

public class g_2<T> extends Observable<T> {

    /** Observable.OnSubscribe with the obfuscated subscriber type. */
    public interface a_2<T> extends Action1<m<? super T>> {
    }

    /** Observable.Operator with the obfuscated subscriber type. */
    public interface b_2<R, T> {
        m<? super T> call(m<? super R> subscriber);
    }

    /** Observable.Transformer over the obfuscated type. */
    public interface c_2<T, R> extends Func1<g_2<T>, g_2<R>> {
    }

    protected g_2(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    @SuppressWarnings("unchecked")
    public static <T> g_2<T> wrap(Observable<T> o) {
        return o instanceof g_2 ? (g_2<T>) o : new g_2<T>(o::unsafeSubscribe);
    }

    // creation

    public static <T> g_2<T> a(T value) {
        return wrap(Observable.just(value));
    }

    public static <T> g_2<T> a(Iterable<? extends T> values) {
        return wrap(Observable.from(values));
    }

    public static <T> g_2<T> a(Throwable error) {
        return wrap(Observable.<T>error(error));
    }

    public static <T> g_2<T> a(a_2<T> onSubscribe) {
        return new g_2<T>(sub -> onSubscribe.call(m.wrap(sub)));
    }

    @SuppressWarnings("unchecked")
    public static <T> g_2<T> a(Func0<? extends Observable<? extends T>> factory) {
        return wrap(Observable.defer(() -> (Observable<T>) factory.call()));
    }

    public static g_2<Long> a(long delay, TimeUnit unit) {
        return wrap(Observable.timer(delay, unit));
    }

    public static <T> g_2<T> a(Observable<? extends T> first, Observable<? extends T> second) {
        return wrap(Observable.concat(first, second));
    }

    public static <T1, T2, R> g_2<R> a(Observable<? extends T1> o1, Observable<? extends T2> o2,
                                       Func2<? super T1, ? super T2, ? extends R> combine) {
        return wrap(Observable.combineLatest(o1, o2, combine));
    }

    public static <T1, T2, R> g_2<R> b(Observable<? extends T1> o1, Observable<? extends T2> o2,
                                       Func2<? super T1, ? super T2, ? extends R> zip) {
        return wrap(Observable.zip(o1, o2, zip));
    }

    public static <T> g_2<T> c() {
        return wrap(Observable.<T>empty());
    }

    // scheduling

    public final g_2<T> a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final g_2<T> b(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    // composition

    @SuppressWarnings("unchecked")
    public final <R> g_2<R> a(c_2<? super T, ? extends R> transformer) {
        return wrap(((c_2<T, R>) transformer).call(this));
    }

    public final <R> g_2<R> a(b_2<? extends R, ? super T> operator) {
        return wrap(lift(sub -> operator.call(m.wrap(sub))));
    }

    public final <R> g_2<R> a(Operator<? extends R, ? super T> operator) {
        return wrap(lift(operator));
    }

    // transformation

    public final <R> g_2<R> e(Func1<? super T, ? extends R> func) {
        return wrap(map(func));
    }

    public final <R> g_2<R> c(Func1<? super T, ? extends Observable<? extends R>> func) {
        return wrap(flatMap(func));
    }

    public final <R> g_2<R> a(Func1<? super T, ? extends Observable<? extends R>> func, int maxConcurrent) {
        return wrap(flatMap(func, maxConcurrent));
    }

    public final g_2<T> d(Observable<? extends T> next) {
        return wrap(concatWith(next));
    }

    /** ofType. */
    public final <R> g_2<R> b(Class<R> klass) {
        return wrap(ofType(klass));
    }

    public final g_2<T> b(Func1<? super T, Boolean> predicate) {
        return wrap(filter(predicate));
    }

    public final <R> g_2<R> a(Class<R> klass) {
        return wrap(cast(klass));
    }

    public final g_2<T> i(Func1<? super T, Boolean> predicate) {
        return wrap(takeWhile(predicate));
    }

    public final g_2<List<T>> o() {
        return wrap(toList());
    }

    public final g_2<T> j() {
        return wrap(repeat());
    }

    public final g_2<T> d() {
        return wrap(asObservable());
    }

    public final g_2<T> e() {
        return wrap(distinctUntilChanged());
    }

    public final g_2<T> b(long delay, TimeUnit unit) {
        return wrap(delay(delay, unit));
    }

    public final g_2<T> c(long timeout, TimeUnit unit) {
        return wrap(debounce(timeout, unit));
    }

    public final g_2<T> d(long timeout, TimeUnit unit) {
        return wrap(timeout(timeout, unit));
    }

    // errors and side effects

    public final g_2<T> h(Func1<? super g_2<? extends Throwable>, ? extends Observable<?>> notificationHandler) {
        return wrap(retryWhen(errors -> notificationHandler.call(wrap(errors))));
    }

    public final g_2<T> f(Func1<? super Throwable, ? extends Observable<? extends T>> resume) {
        return wrap(onErrorResumeNext(resume));
    }

    public final g_2<T> g(Func1<? super Throwable, ? extends T> resume) {
        return wrap(onErrorReturn(resume));
    }

    public final g_2<T> a(Action1<Throwable> onError) {
        return wrap(doOnError(onError));
    }

    public final g_2<T> b(Action1<? super T> onNext) {
        return wrap(doOnNext(onNext));
    }

    public final g_2<T> a(Action0 onCompleted) {
        return wrap(doOnCompleted(onCompleted));
    }

    // conversion

    public final k<T> a() {
        return k.wrap(toSingle());
    }

    public final rx.b_2 b() {
        return rx.b_2.wrap(toCompletable());
    }

    public final rx.d.a_2<T> n() {
        return rx.d.a_2.a(this);
    }

    // subscribing

    public final n c(Action1<? super T> onNext) {
        return n.wrap(subscribe(onNext));
    }

    public final n a(Action1<? super T> onNext, Action1<Throwable> onError) {
        return n.wrap(subscribe(onNext, onError));
    }

    public final n a(Action1<? super T> onNext, Action1<Throwable> onError, Action0 onCompleted) {
        return n.wrap(subscribe(onNext, onError, onCompleted));
    }

    public final n b(Subscriber<? super T> subscriber) {
        return n.wrap(subscribe(subscriber));
    }
}
