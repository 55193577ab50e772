/*
 * Checks the current customer's download licenses against the server when the last recorded
 * refresh is missing or over a day old, and applies the answers to the local database.
 * refreshLicensesIfNeeded runs a background task that joins the non-EST video version ids into one
 * pipe-separated string and fetches their status. On success, onPostExecute hands the result to
 * UpdateLicenseInfoTask, which stores new validity dates, deletes downloads whose license or video
 * is gone, then records the refresh time in default shared preferences.
 */
package de.jallalio.app.android.drm;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.jallalio.app.android.drm.interfaces.LicenseRefreshCallback;
import de.jallalio.app.android.drm.interfaces.JallalioApplicationInterface;
import de.jallalio.app.android.persistence.BundleType;
import de.jallalio.app.android.persistence.DRMDownload;
import de.jallalio.app.android.persistence.DRMDownloadDao;

import java.util.List;

/**
 * Aktualisiert die Purchase Info von Lizenzen.
 * Prüft alle Lizenzen gegen den Server, ob diese sich geändert haben.
 * Falls dies der Fall ist, wird dieser Status in der lokalen Datenbank geändert.
 *
 */
public class LicenseRefreshController {

    private static final String TAG = "LicenseRefreshCtrl";
    /**
     * Set on the background thread once downloads are found. Cleared by onPostExecute on a null
     * result, or at the end of UpdateLicenseInfoTask.
     */
    private boolean licenseRefreshInProgress = false;

    private JallalioApplicationInterface application;
    private LicenseRefreshCallback licenseRefreshCallback;
    private DRMDownloadDao downloadDao;

    public LicenseRefreshController(JallalioApplicationInterface application, LicenseRefreshCallback callback) {
        this.application = application;
        this.licenseRefreshCallback = callback;
        downloadDao = application.getDatabaseSession().getDRMDownloadDao();
    }

    /**
     * Refresh all licenses if a refresh is needed (last refresh > 24h)
     * and no other refresh is in progress.
     *
     */
    public void refreshLicensesIfNeeded() {
        AsyncTask<Void, Void, LicenseStatusContainer> refreshLicenseTask = new AsyncTask<Void, Void, LicenseStatusContainer>() {
            @Override
            protected LicenseStatusContainer doInBackground(Void... params) {
                LicenseStatusContainer container = null;
                boolean isLicenseRefreshNeeded = isLicenseRefreshNeeded();
                if (!licenseRefreshInProgress
                        && isLicenseRefreshNeeded
                        && application.getCustomerId() != -1) {
                    List<DRMDownload> downloads = DownloadUtils.getDRMDownloadsForCurrentCustomer(application);
                    // With no downloads there is nothing to check, so only the timestamp is saved,
                    // which postpones the next check by a day.
                    if (downloads.size() > 0) {
                        licenseRefreshInProgress = true;
                        StringBuilder videoVersionBuilder = new StringBuilder();
                        for (int i = 0; i < downloads.size(); ++i) {
                            DRMDownload download = downloads.get(i);
                            // EST-bundle downloads are left out of the request. For example,
                            // non-EST downloads with version ids 11 and 12 give "11|12".
                            if (download.getBundleType() != BundleType.EST) {
                                videoVersionBuilder.append(download.getVideoVersionId().toString());
                                if (i < downloads.size() - 1)
                                    videoVersionBuilder.append("|");
                            }
                        }
                        try {
                            // Any exception leaves container null, so the timestamp is not saved
                            // and the next call tries again.
                            container = application.getLicenseData(application.getCustomerId(), videoVersionBuilder.toString());
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                    } else {
                        saveLastRefreshDate();
                    }
                }
                return container;
            }

            @Override
            protected void onPostExecute(LicenseStatusContainer licenseStatusContainer) {
                super.onPostExecute(licenseStatusContainer);
                if (licenseStatusContainer == null) {
                    licenseRefreshInProgress = false;
                    Log.e(TAG, "Refreshing of Licenses failed.");
                } else {
                    // The database work runs in a second task, because onPostExecute runs on the
                    // main thread.
                    new UpdateLicenseInfoTask().execute(licenseStatusContainer);
                }
            }
        };
        // Runs on the thread pool rather than queueing behind other AsyncTasks on the default
        // serial executor.
        refreshLicenseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Private AsyncTask to update Purchase info
     *
     */
    private class UpdateLicenseInfoTask extends AsyncTask<LicenseStatusContainer, Void, Void> {
        @Override
        protected Void doInBackground(LicenseStatusContainer... params) {
            // One query is built once and run again for each status. Parameter 0, the placeholder
            // version id in eq(0), is replaced each time while the customer condition stays fixed.
            LicenseStatusContainer container = params[0];
            List<LicenseStatus> licenseStatuses = container.getLicenseStatusList();
            QueryBuilder<DRMDownload> queryBuilder = downloadDao.queryBuilder();
            queryBuilder.where(queryBuilder.and(DRMDownloadDao.Properties.VideoVersionId.eq(0), DRMDownloadDao.Properties.CustomerId.eq(application.getCustomerId())));
            Query<DRMDownload> videoVersionIdQuery = queryBuilder.build();
            for (LicenseStatus licenseStatus : licenseStatuses) {
                handleLicenseState(videoVersionIdQuery, licenseStatus);
            }
            // The timestamp is saved only after every status has been handled.
            saveLastRefreshDate();
            licenseRefreshInProgress = false;
            return null;
        }

        /**
         * For state okay, the validity end date is copied to the record and persisted. The four
         * expired or unavailable states delete the download through the callback. Any other state
         * is only logged, and a status with no matching record is ignored.
         */
        private void handleLicenseState(Query<DRMDownload> videoVersionIdQuery, LicenseStatus licenseStatus) {
            try {
                // Refresh Data Elements for corresponding DRMDownload
                videoVersionIdQuery.setParameter(0, licenseStatus.getVideoVersionId());
                DRMDownload download = videoVersionIdQuery.unique();
                if (download != null) {
                    String state = licenseStatus.getState();
                    if (LicenseStatus.STATE_OK.equals(state)) {
                        download.setLicenseValidDate(licenseStatus.getValidityEndDate());
                        downloadDao.update(download);
                    } else if (LicenseStatus.STATE_EXPIRED.equals(state)
                            || LicenseStatus.STATE_PACKAGE_EXPIRED.equals(state)
                            || LicenseStatus.STATE_PACKAGE_NOT_AVAILABLE.equals(state)
                            || LicenseStatus.STATE_VIDEO_NOT_AVAILABLE.equals(state)) {
                        try {
                            // Deleting a download that no longer exists is ignored.
                            licenseRefreshCallback.deleteDownloadSync(download.getAssetId());
                        } catch (DRMDownloadNotFoundException e) {
                        }
                    } else {
                        Log.e(TAG, "Illegal License State");
                    }
                }
            } catch (DaoException e) {
                // unique() throws when several records for this customer share the version id.
                // That status is then skipped and the loop goes on.
                Log.e(TAG, "VideoVersionId " + licenseStatus.getVideoVersionId() + " is not unique!", e);
            } catch (DrmException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Returns -1 when no refresh has been saved yet.
     */
    private long getLastRefreshTimeStamp() {
        return PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext())
                .getLong(MxdDrmConstants.PREF_LICENSE_REFRESH_DATE, -1);
    }

    private boolean isLicenseRefreshNeeded() {
        long lastRefresh = getLastRefreshTimeStamp();
        // Zero or less, meaning never saved, forces a refresh. Otherwise a refresh is due after
        // 86,400,000 ms; a last refresh 25 hours ago gives 90,000,000 ms, so one is due.
        return lastRefresh <= 0 ||
                System.currentTimeMillis() - lastRefresh > MxdDrmConstants.MILLISECONDS_ONE_DAY;
    }

    private void saveLastRefreshDate() {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(MxdDrmConstants.PREF_LICENSE_REFRESH_DATE, System.currentTimeMillis());
        // apply writes to disk in the background, but the in-memory value changes at once, so an
        // immediate isLicenseRefreshNeeded already sees it.
        editor.apply();
    }
}
