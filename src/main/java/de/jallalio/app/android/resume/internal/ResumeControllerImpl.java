/*
 * Records a player's playback position for an asset, turns it into a watched percentage and
 * publishes it on RxBus. updateResumePosition chains the steps: load the stored item, create or
 * update it and store it with the current time, derive a ResumeEvent, and for stop-like events
 * push all stored positions through ResumeSyncer before the event goes on the bus. A failed sync
 * is only logged and the event still goes out; a failure earlier in the chain is logged and
 * nothing is posted.
 */
package de.jallalio.app.android.resume.internal;

import timber.log.Timber;

import de.jallalio.app.android.resume.PlayerEvent;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.resume.ResumeItem;
import de.jallalio.app.android.resume.ResumeSyncer;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.common.utils.AsyncHelper;

import rx.functions.Func1;
import rx.Observable;

class ResumeControllerImpl implements ResumeController {

    /**
     * Seconds before the end of a movie from which the position counts as fully watched.
     */
    static final int CUT_AWAY_MOVIE_SECONDS = 7 * 60;
    /**
     * The same window for non-movies, one minute.
     */
    static final int CUT_AWAY_EPISODE_SECONDS = 60;

    private final ResumeSyncer mResumeSyncer;
    private final ResumeDataRepository mResumeDataRepository;

    ResumeControllerImpl(ResumeDataRepository resumeDataRepository, ResumeSyncer resumeSyncer) {
        mResumeSyncer = resumeSyncer;
        mResumeDataRepository = resumeDataRepository;
    }

    @Override
    public void updateResumePosition(final int assetId, final int resumePosition, final double assetRuntimeSeconds, final boolean isMovie, final PlayerEvent event) {
        mResumeDataRepository
            .get(assetId)
            .map(createOrUpdateResumeItem(assetId, resumePosition))
            .map(toResumeEvent(assetId, resumePosition, assetRuntimeSeconds, isMovie, event))
            .flatMap(sendResumeEventsToServer(assetId))
            .compose(AsyncHelper.applySchedulers())
            .subscribe(RxBus::send,
                throwable -> Timber.w(throwable, "Couldn't update a resume position, assetId: %d", assetId));
    }

    /**
     * Returns the event unchanged for local-only events; otherwise it emits the event after the
     * sync result arrives.
     */
    Func1<ResumeEvent, Observable<? extends ResumeEvent>> sendResumeEventsToServer(final int assetId) {
        return event -> {
            if (!isOneOfServerSyncTriggerEvents(event)) {
                return Observable.just(event);
            }
            return mResumeSyncer
                .syncResumePositions()
                .map(result -> event)
                .onErrorResumeNext(throwable -> {
                    Timber.w(throwable, "Couldn't sync a resume position, assetId: %d", assetId);
                    return Observable.just(event);
                });
        };
    }

    /**
     * Example: a movie of 6000 s at position 5580 is inside the 420 s window (5580 >= 5580),
     * giving 100; at 3000 the percentage is round(100/6000*3000) = 50. A runtime of 0 puts any
     * non-negative position past the threshold, so the division is not reached.
     */
    Func1<ResumeItem, ResumeEvent> toResumeEvent(final int assetId, final int resumePosition, final double assetRuntimeSeconds, final boolean isMovie, final PlayerEvent event) {
        return item -> {
            final boolean isPastThreshold = (isMovie && resumePosition >= assetRuntimeSeconds - CUT_AWAY_MOVIE_SECONDS) ||
                (!isMovie && resumePosition >= assetRuntimeSeconds - CUT_AWAY_EPISODE_SECONDS);

            final int resumePercentage;
            if (isPastThreshold) {
                resumePercentage = 100;
            }
            else {
                final double factor = 100d / assetRuntimeSeconds;
                resumePercentage = (int) Math.round(factor * resumePosition);
            }
            return new ResumeEvent(assetId, resumePercentage, event);
        };
    }

    /**
     * The item is null when the repository has no row for the asset; a new item keeps id -1, so
     * put assigns one. The copy returned by put, not the argument, goes downstream.
     */
    Func1<ResumeItem, ResumeItem> createOrUpdateResumeItem(final int assetId, final int resumePosition) {
        return item -> {
            if (item == null) {
                item = new ResumeItem();
                item.setAssetId(assetId);
            }
            item.setResumePosition(resumePosition);
            item.setResumeTimestamp(System.currentTimeMillis());
            return mResumeDataRepository.put(item);
        };
    }

    /**
     * Language change, stop, exit and error trigger a server sync; init, tick, seek and pause are
     * only stored locally.
     */
    boolean isOneOfServerSyncTriggerEvents(final ResumeEvent event) {
        switch (event.getPlayerEvent()) {
            case PlayerLanguageChange:
            case PlayerStop:
            case PlayerExit:
            case PlayerError:
                return true;
            default:
                return false;
        }
    }
}
