package de.jallalio.app.android.download.licensevalidation;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;

import timber.log.Timber;

import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.download.MetadataRepository;
import de.jallalio.app.android.download.licensevalidation.model.AssetLicense;
import de.jallalio.app.android.downloads.DownloadState;
import de.jallalio.common.utils.AsyncHelper;

import java.util.Set;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Manages the validation of offline licenses for {@link de.jallalio.app.android.download.Metadata}s.
 * Checks the downloads of the repository it runs on, schedules the next check and does an
 * immediate check once wifi is connected.
 */
public class LicenseValidationManager
        implements MetadataRepository.LicenseStateChangeListener {

    private final PublishSubject<AbstractResult> mEventBus = PublishSubject.create();

    /**
     * Bound to the main looper, so scheduled checks run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * One shared runnable, so that removeCallbacks can cancel the single pending check.
     */
    private final Runnable mCheckRunnable = () -> check();

    private boolean mIsWifiConnected;

    private MetadataRepository mMetadataRepository;

    private final Set<LicenseValidator> mValidators;

    private final long mCustomerId;

    /**
     * Long.MAX_VALUE means no online refresh is needed.
     */
    private long mFirstNeedsLicenseRefreshTS = Long.MAX_VALUE;

    /**
     * 5 minutes
     */
    private static final long DO_REFRESH_IN_ADVANCE_BEFORE_EXPIRATION_MILLIS = 5 * 60 * 1000;

    /**
     * @param validators Concrete methods to validate the licenses
     */
    public LicenseValidationManager(long customerId,
                                    boolean isWifiConnected,
                                    Set<LicenseValidator> validators) {
        mCustomerId = customerId;
        mIsWifiConnected = isWifiConnected;
        mValidators = validators;

        // Every validator publishes on this manager's bus, so its results reach the subscribers of
        // getLicenseCheckResultObservable. The set must be non-null.
        for (LicenseValidator licenseValidator : mValidators) {
            licenseValidator.setEventBus(mEventBus);
        }
    }

    /**
     * Observable of {@link AbstractResult}s.
     *
     * @return Returns observable of the results of license validations.
     */
    public Observable<AbstractResult> getLicenseCheckResultObservable() {
        return mEventBus.asObservable();
    }

    /**
     * Initiates the validation of a series of Metadata-files.
     *
     * @param metadatas metadatas of downloads to check
     */
    public void validateLicenses(Metadata ... metadatas) {
        // Every validator gets the same metadatas. A call with no arguments still reaches each
        // one.
        for (LicenseValidator licenseValidator : mValidators) {
            licenseValidator.validate(mCustomerId, metadatas);
        }
    }

    /**
     * Should be called when a download starts playing.
     *
     * @param metadata the download that started playing
     */
    public void notifyPlaybackStarted(Metadata metadata) {
        for (LicenseValidator licenseValidator : mValidators) {
            licenseValidator.onPlaybackStarted(metadata);
        }
    }

    /**
     * Starts checking the license data of the given {@link MetadataRepository} and listens to its
     * license state changes. Call {@link #stopRunning()} to deregister the listening.
     *
     * @param metadataRepository metadata repository to check
     */
    public void runOn(MetadataRepository metadataRepository) {
        mMetadataRepository = metadataRepository;
        mMetadataRepository.setLicenseStateChangeListener(this);

        // Checks at once rather than waiting for the first state change or wifi event.
        check();
    }

    /**
     * Should be called to stop this class doing work (Disconnects listeners).
     */
    public void stopRunning() {
        if (mMetadataRepository != null) {
            mMetadataRepository.setLicenseStateChangeListener(null);
            mMetadataRepository = null;
        }
        // Cancels the pending scheduled check. Later check calls do nothing because the repository
        // is null.
        mHandler.removeCallbacks(mCheckRunnable);
    }

    /**
     * Gets the earliest time before which downloads need to be refreshed online.
     *
     * @return returns the timestamp, or {@link Long#MAX_VALUE} if no refresh is needed
     */
    public long getFirstNeedsLicenseRefreshTS() {
        return mFirstNeedsLicenseRefreshTS;
    }

    /**
     * Aware of wifi changes.
     *
     * @param isWifiConnected current wifi state
     */
    public void onWifiStateChanged(boolean isWifiConnected) {
        mIsWifiConnected = isWifiConnected;
        // Going offline only records the state. The next check uses it to skip immediate
        // validation.
        if (mIsWifiConnected) {
            // internet back again!
            // check immediately
            check();
        }
    }

    @Override
    public void onLicenseStateChanged() {
        check();
    }

    private void check() {
        checkLicenses();
        checkNeedsRefreshTS();
    }

    private void checkLicenses() {
        // There is nothing to check before runOn or after stopRunning.
        if (mMetadataRepository == null) {
            return;
        }
        rx.Observable.from(mMetadataRepository.getAll(mCustomerId))
                .compose(AsyncHelper.applySchedulers())
                .filter(this::isValidMetadata)
                .subscribe(this::workMetadata, e -> Timber.w(e, "Could not check license validity"));
    }

    private Boolean isValidMetadata(Metadata metadata) {
        // Downloads already marked LICENSE_INVALID or FAILED are neither validated nor
        // rescheduled.
        return metadata.getState() != DownloadState.LICENSE_INVALID
                && metadata.getState() != DownloadState.FAILED;
    }

    private void workMetadata(Metadata metadata) {
        // Downloads without validation data are skipped entirely.
        if (metadata.hasLicenseValidationData()) {
            if (metadata.hasNowValidLicense()) {

                // find next check TS
                long nextCheckTS = Long.MAX_VALUE;

                // [ valid until: playback ]
                long validUntilAfterPlaybackTS;
                if (metadata.hasLicenseValidUntilAfterPlaybackData()) {
                    validUntilAfterPlaybackTS = Math.min(Long.MAX_VALUE,
                            metadata.getLicenseValidUntilAfterPlaybackTS());
                    nextCheckTS = Math.min(nextCheckTS, validUntilAfterPlaybackTS);
                    Timber.v("Download '%s' LicenseValidUntilAfterPlayback: %s",
                            metadata.getTitle(),
                            DateFormat.format("yyyy-MM-dd HH:mm:ss",
                                    metadata.getLicenseValidUntilAfterPlaybackTS()));
                }

                // [ valid until ]
                long validUntilTS = metadata.getLicenseValidUntilTS();
                nextCheckTS = Math.min(nextCheckTS, validUntilTS);
                Timber.v("Download '%s' LicenseValidUntil: %s",
                        metadata.getTitle(),
                        DateFormat.format("yyyy-MM-dd HH:mm:ss", metadata.getLicenseValidUntilTS()));

                // [ refresh: begin ] the license is refreshed shortly before it must be
                // refreshed online
                long needsLicenseRefreshBeforeTS = metadata.getNeedsLicenseRefreshBeforeTS();
                // A refresh due at 12:00:00 gives a check at 11:55:00, which is 300,000 ms
                // earlier.
                long toCheckTSm = needsLicenseRefreshBeforeTS - DO_REFRESH_IN_ADVANCE_BEFORE_EXPIRATION_MILLIS;
                long now = System.currentTimeMillis();
                // This covers being inside the five-minute window or past it. With wifi the
                // license is validated now; without wifi the check waits for the deadline.
                if (toCheckTSm <= now) {
                    // check the critical files immediately
                    if (mIsWifiConnected) {
                        // This branch sets no next-check time for the refresh.
                        validateLicenses(metadata);
                    } else {
                        // without wifi, check again once playback must be disabled
                        if (needsLicenseRefreshBeforeTS > now) {
                            // For example, at 11:57 with a deadline of 12:00, the next check runs
                            // at 12:00, when playback gets disabled.
                            nextCheckTS = Math.min(nextCheckTS, needsLicenseRefreshBeforeTS);
                            Timber.v("Download '%s' will be disabled on: %s",
                                    metadata.getTitle(), DateFormat.format("yyyy-MM-dd HH:mm:ss",
                                            needsLicenseRefreshBeforeTS));
                        }
                    }
                } else {
                    // schedule a check shortly before the refresh is due
                    nextCheckTS = Math.min(nextCheckTS, toCheckTSm);
                    Timber.v("Download '%s' needs a license validation refresh before: %s",
                            metadata.getTitle(),
                            DateFormat.format("yyyy-MM-dd HH:mm:ss", needsLicenseRefreshBeforeTS));
                }
                // [ refresh: end ]

                if (needsLicenseRefreshBeforeTS <= now) {
                    // stop playing once refresh online check is required
                    if (!metadata.isPlayDisabled()) {
                        // Emits only on a change: it disables once while not yet disabled, and
                        // resumes only while disabled.
                        mEventBus.onNext(new LicenseCheckResult(metadata, true));
                    }
                } else if (metadata.isPlayDisabled()) {
                    // continue playing again
                    mEventBus.onNext(new LicenseCheckResult(metadata, false));
                }

                // Long.MAX_VALUE means no time was found to wait for.
                if (nextCheckTS != Long.MAX_VALUE) {
                    // A past nextCheckTS gives a negative delay, which Handler treats as zero.
                    long delay = nextCheckTS - System.currentTimeMillis();
                    // Keeps a single pending check. Each processed download replaces the previous
                    // schedule.
                    mHandler.removeCallbacks(mCheckRunnable);
                    mHandler.postDelayed(mCheckRunnable, delay);
                }
            } else {
                // The license is already completely invalid!
                Timber.v("Sending license expired event for  %s", metadata.getTitle());
                // Already expired: a synthetic expired AssetLicense is built from the asset id,
                // with Long.MAX_VALUE as the refresh deadline.
                AssetLicense fakeAssetLicense
                        = AssetLicense.buildAssetLicenseExpired((int) metadata.getAssetId());
                LicenseCheckResult reevaluationEvent
                        = new LicenseCheckResult(metadata, fakeAssetLicense, Long.MAX_VALUE);
                mEventBus.onNext(reevaluationEvent);
            }
        }
    }

    private void checkNeedsRefreshTS() {
        if (mMetadataRepository == null) {
            return;
        }
        rx.Observable.just(mMetadataRepository.getFirstNeedsLicenseRefreshTS(mCustomerId))
                .compose(AsyncHelper.applySchedulers())
                .subscribe(needsLicenseRefreshTS -> {
                    // null, zero or negative values and Long.MAX_VALUE all mean no refresh is
                    // needed.
                    if (needsLicenseRefreshTS == null || needsLicenseRefreshTS <= 0
                            || needsLicenseRefreshTS == Long.MAX_VALUE) {
                        mFirstNeedsLicenseRefreshTS = Long.MAX_VALUE;
                        Timber.d("Downloads do not need to be refreshed online at all.");
                    } else {
                        mFirstNeedsLicenseRefreshTS = needsLicenseRefreshTS;
                        Timber.d("Downloads need to be refreshed online before %s",
                                DateFormat.format("yyyy-MM-dd HH:mm:ss",
                                        mFirstNeedsLicenseRefreshTS));
                    }
                },
                e -> Timber.w(e, "Error while getting firstNeedsLicenseRefreshTS."));
    }
}
