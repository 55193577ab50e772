/*
 * Runs an observable built by the subclass, with its work on the IO scheduler and its callbacks on
 * the Android main thread. It keeps the resulting subscription so that unsubscribe() can stop it.
 */
package de.jallalio.app.android.clean.model;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * A unit of work that loads in the background and reports to a subscriber on the main thread.
 * Subclasses build the observable; {@link #unsubscribe()} stops the last execution.
 */
public abstract class UseCase {

    /**
     * Starts as an empty subscription, so unsubscribe() before the first execute() needs no null
     * check and has nothing to stop.
     */
    private Subscription subscription = Subscriptions.empty();

    protected abstract Observable buildInteractorObservable();

    @SuppressWarnings("unchecked")
    public void execute(Subscriber subscriber) {
        subscription = buildInteractorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
