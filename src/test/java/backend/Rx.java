/*
 * Turns an RxJava 1 stream into one value for tests, for streams that deliver on the main thread.
 * `single` subscribes, then repeatedly idles Robolectric's main looper every 5 ms until the stream
 * completes or fails, or until 20 s have passed. A stream error is rethrown as it came, and
 * anything other than exactly one item fails.
 */
package backend;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;

import rx.Observable;
import rx.Single;
import rx.Subscriber;

/** Waits for a stream that the app hands to the main thread, letting the main looper run meanwhile. */
public final class Rx {

    private Rx() {
    }

    public static <T> T single(Single<T> single) throws Throwable {
        return single(single.toObservable());
    }

    public static <T> T single(Observable<T> observable) throws Throwable {
        List<T> items = new ArrayList<>();
        Throwable[] error = {null};
        boolean[] done = {false};
        observable.subscribe(new Subscriber<T>() {
            @Override
            public void onNext(T item) {
                items.add(item);
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
                done[0] = true;
            }

            @Override
            public void onCompleted() {
                done[0] = true;
            }
        });
        // Idling runs the tasks posted to the main looper, which is where results handed to the
        // main thread are delivered; without it, `done` would never be set.
        for (long end = System.currentTimeMillis() + 20000; !done[0] && System.currentTimeMillis() < end; Thread.sleep(5)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        if (error[0] != null) {
            throw error[0];
        }
        // A completed but empty stream gives "expected one item, got []", and a stream with no
        // answer after 20 s gives the timeout message.
        if (items.size() != 1) {
            throw new AssertionError(done[0] ? "expected one item, got " + items : "no answer in 20 s");
        }
        return items.get(0);
    }
}
