/*
 * Contract for pushing stored resume positions, reporting whether anything was sent.
 */
package de.jallalio.app.android.resume;

import rx.Observable;

public interface ResumeSyncer {

    Observable<SuccessResult> syncResumePositions();

    enum SuccessResult {
        ITEMS_SENT,
        NO_ITEMS
    }
}
