// RxJava 1 BehaviorSubject under its obfuscated name, usable as the obfuscated Observable.
package rx.h;

import rx.Observer;
import rx.g_2;
import rx.subjects.BehaviorSubject;

public class a_2<T> extends g_2<T> implements Observer<T> {
    private final BehaviorSubject<T> subject;

    private a_2(BehaviorSubject<T> subject) {
        super(subject::unsafeSubscribe);
        this.subject = subject;
    }

    public static <T> rx.h.a_2<T> p() {
        return new rx.h.a_2<T>(BehaviorSubject.<T>create());
    }

    public static <T> rx.h.a_2<T> c(T defaultValue) {
        return new rx.h.a_2<T>(BehaviorSubject.create(defaultValue));
    }

    public boolean q() {
        return subject.hasValue();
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
