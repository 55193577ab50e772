/*
 * Base for validators that check licenses and publish AbstractResults to an event bus shared with
 * their owner.
 */
package de.jallalio.app.android.download.licensevalidation;

import de.jallalio.app.android.download.Metadata;

import rx.subjects.PublishSubject;

public abstract class LicenseValidator {

    /**
     * Starts as a private subject; events sent before setEventBus replaces it reach only
     * subscribers of that subject.
     */
    private PublishSubject<AbstractResult> mEventBus = PublishSubject.create();

    public abstract void validate(long customerId, Metadata... metadatas);

    public abstract void onPlaybackStarted(Metadata download);

    public void setEventBus(PublishSubject<AbstractResult> eventBus) {
        mEventBus = eventBus;
    }

    public PublishSubject<AbstractResult> getEventBus() {
        return mEventBus;
    }
}
