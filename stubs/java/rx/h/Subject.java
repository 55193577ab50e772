// RxJava 1 Subject under a half-renamed name: a publishing subject with one type parameter.
package rx.h;

import rx.g_2;
import rx.subjects.PublishSubject;

public class Subject<T> extends rx.subjects.Subject<T, T> {
    private final PublishSubject<T> subject;

    private Subject(PublishSubject<T> subject) {
        super(subject::unsafeSubscribe);
        this.subject = subject;
    }

    public static <T> Subject<T> p() {
        return new Subject<T>(PublishSubject.<T>create());
    }

    public static <T> Subject<T> create() {
        return p();
    }

    public g_2<T> d() {
        return g_2.wrap(asObservable());
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onCompleted() {
        subject.onCompleted();
    }
}
