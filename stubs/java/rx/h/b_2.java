// RxJava 1 PublishSubject under its obfuscated name, usable as the obfuscated Observable.
package rx.h;

import rx.Observer;
import rx.g_2;
import rx.subjects.PublishSubject;

public class b_2<T> extends g_2<T> implements Observer<T> {
    private final PublishSubject<T> subject;

    private b_2(PublishSubject<T> subject) {
        super(subject::unsafeSubscribe);
        this.subject = subject;
    }

    public static <T> rx.h.b_2<T> p() {
        return new rx.h.b_2<T>(PublishSubject.<T>create());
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
