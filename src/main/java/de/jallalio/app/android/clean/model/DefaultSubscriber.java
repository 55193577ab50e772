/*
 * Base for RxJava 1 subscribers in which every callback does nothing, so a subclass overrides only
 * the events it handles and an error it does not handle ends quietly.
 */
package de.jallalio.app.android.clean.model;

import rx.Subscriber;

/**
 * Subscriber that ignores every event; subclasses override the ones they need.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
