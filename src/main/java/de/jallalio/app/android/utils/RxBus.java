package de.jallalio.app.android.utils;

import timber.log.Timber;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    /**
     * SerializedSubject lets send be called from several threads; PublishSubject delivers only
     * events sent after subscribing, with no replay.
     */
    private static final Subject<Object, Object> sBus = new SerializedSubject<>(PublishSubject.create());

    /**
     * Queue the value to be posted to the rxbus.
     *
     * @param what the value to be send.
     */
    public static void send(Object what) {
        // With no subscribers the event is dropped.
        sBus.onNext(what);
    }

    /**
     * attach a listener to the event of the corresponding type.
     *
     * @param type     the type of what you are interested in.
     * @param callback your callback to be executed, when the desired type is posted.
     * @param <T>      the interface you are interested in.
     * @return a subscription, which you have to and keep to unsubscribe the callback later on.
     */
    public static <T> Subscription subscribe(Class<T> type, Action1<T> callback) {
        return subscribe(type, null, callback);
    }

    /**
     * attach a listener to the event of the corresponding type.
     *
     * @param type     the type of what you are interested in.
     * @param where    optional; the value has to meet the requirements to be executed.
     * @param callback your callback to be executed, when the desired type is posted.
     * @param <T>      the interface you are interested in.
     * @return a subscription, which you have to and keep to unsubscribe the callback later on.
     */
    public static <T> Subscription subscribe(Class<T> type, Func1<T, Boolean> where, Action1<T> callback) {
        // ofType matches by instance check, so subclasses and implementations of type are
        // delivered too.
        Observable<T> observable = sBus.ofType(type);
        if (where != null) {
            observable = observable.filter(where);
        }
        // Errors are logged with the event type instead of being thrown to the sender.
        return observable.subscribe(callback, e -> Timber.e(e, "error while delivering event of type %s", type));
    }

    /**
     * get an observable for all send actions.
     */
    public static Observable<Object> asObservable() {
        // Exposes the bus as a plain Observable so callers cannot emit through it.
        return sBus.asObservable();
    }
}
