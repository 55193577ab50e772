/*
 * RxJava 1 helpers that run work on the io scheduler and deliver results on the Android main
 * thread. They come as transformers for Observable and Single, used through compose, or as a
 * wrapper around a plain function.
 */
package de.jallalio.common.utils;

import rx.functions.Func0;
import rx.Observable;
import rx.Single;

/**
 * Moves work off the main thread: subscribed on the io scheduler, observed on the main thread.
 */
public class AsyncHelper {

    public AsyncHelper() {
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return source -> source.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static <T> Single.Transformer<T, T> applySchedulersOnSingle() {
        return source -> source.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Runs the function on the io scheduler when subscribed and emits its result on the main
     * thread.
     */
    public <T> Observable<T> makeAsync(final Func0<T> function) {
        // defer postpones function.call() until subscription, so it runs on the io thread; with
        // just alone it would run on the caller's thread when makeAsync is called. An exception
        // thrown by the function reaches the subscriber as onError.
        return Observable.defer((Func0<Observable<T>>) () -> Observable.just(function.call()))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
