package de.jallalio.app.android.utils;

import timber.log.Timber;

import rx.Observable;
import rx.g_2;
import rx.n;
import rx.b.Consumer;
import rx.b.Function;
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
    public static <T> n subscribe(Class<T> type, Consumer<T> callback) {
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
    public static <T> n subscribe(Class<T> type, Function<T, Boolean> where, Consumer<T> callback) {
        // ofType matches by instance check, so subclasses and implementations of type are
        // delivered too.
        Observable<T> observable = sBus.ofType(type);
        if (where != null) {
            observable = observable.filter(where);
        }
        // Errors are logged with the event type instead of being thrown to the sender.
        return n.wrap(observable.subscribe(callback, e -> Timber.e(e, "error while delivering event of type %s", type)));
    }

    /**
     * get an observable for all send actions.
     */
    public static g_2<Object> asObservable() {
        // Exposes the bus as a plain Observable so callers cannot emit through it.
        return g_2.wrap(sBus.asObservable());
    }
}
