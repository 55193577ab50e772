package de.jallalio.app.android.download.licensevalidation;

import de.jallalio.app.android.download.Metadata;

import rx.h.Subject;

public abstract class LicenseValidator {

    /**
     * Starts with its own subject. Results emitted before setEventBus do not reach the manager's
     * bus.
     */
    private Subject<AbstractResult> mEventBus = Subject.p();

    public abstract void validate(long customerId, Metadata... metadatas);

    public abstract void onPlaybackStarted(Metadata download);

    public void setEventBus(Subject<AbstractResult> eventBus) {
        mEventBus = eventBus;
    }

    public Subject<AbstractResult> getEventBus() {
        return mEventBus;
    }
}
