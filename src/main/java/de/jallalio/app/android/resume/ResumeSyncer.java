package de.jallalio.app.android.resume;

import rx.g_2;

public interface ResumeSyncer {

    g_2<SuccessResult> syncResumePositions();

    /**
     * NO_ITEMS means nothing was stored, so no request was made.
     */
    enum SuccessResult {
        ITEMS_SENT,
        NO_ITEMS
    }
}
