/*
 * Checks the download flow on a movie's page. The test user logs in on Wi-Fi with enough free
 * storage and presses download, and the options sheet is confirmed. Without a right the order
 * stops at the lock dialog: no activity is started and no download record exists. With a granted
 * right a record is created, its manifest is stored and the licence is refused. The record ends
 * FAILED, a toast reports it, and My Downloads offers to download again. Each test starts the
 * backend itself; the teardown stops it and ends the process.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.downloads.DownloadState;
import de.jallalio.app.android.ui.downloads.MyDownloadsActivity;
import de.jallalio.business.vop.steps.ui.common.LockDialogStepUi;
import de.jallalio.business.vop.steps.ui.downloading.DownloadOptionsDialogStepUi;
import de.jallalio.app.android.start.AppProcess;


import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Download on a movie's page: without a right the order process stops at the lock and nothing is downloaded;
 * with one the download starts and fails at the licence, which the licence service refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadInteractorImplTest {

    /**
     * The movie id used for the page, the granted right, the download folder and the record
     * lookups.
     */
    private static final int MOVIE = 101;

    @After
    public void stopBackend() {
        // Stops the backend before the process ends, so the next test can start it again on the
        // same port.
        Backend.stop();
        AppProcess.end();
    }

    @Test
    public void downloadStopsAtTheLockWithoutARight() throws Exception {
        // The port must match the one in the manifest URL checked in the other test.
        Backend.start(18080);
        FragmentActivity page = orderDownload();
        // Waits until the lock dialog fragment is attached to the page.
        AppProcess.settle(() -> find(page, LockDialogStepUi.LockStepDialogFragment.class) != null);

        assertNotNull(find(page, LockDialogStepUi.LockStepDialogFragment.class));
        // No screen was started from the page.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        // Without a right no download record may exist.
        assertNull(((JallalioApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().provideDownloadManager().getByAssetId(MOVIE));
    }

    @Test
    public void downloadWithARightStartsAndFailsAtTheRefusedLicence() throws Exception {
        Backend.start(18080);
        // Grants the test user a subscription right for the movie before the page loads, so the
        // order goes past the lock.
        Backend.grant("anna@example.org", MOVIE, "subscription");
        FragmentActivity page = orderDownload();

        DownloadManager downloads = ((JallalioApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().provideDownloadManager();
        // The download is expected in the folder dl/101 under the app's data folder.
        File folder = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "dl/" + MOVIE);
        // All three conditions have to hold together: the record exists, its state is FAILED and
        // the manifest file has been written.
        AppProcess.settle(() -> downloads.getByAssetId(MOVIE) != null && downloads.getByAssetId(MOVIE).getState() == DownloadState.FAILED
                && new File(folder, MOVIE + ".mpd").exists());
        DownloadInformation download = downloads.getByAssetId(MOVIE);
        assertNotNull(download);
        assertEquals(DownloadState.FAILED, download.getState());
        // its manifest came from the replacement's media files; the refused licence left none stored
        assertTrue(download.getManifestUrl().startsWith("http://127.0.0.1:18080/media/" + MOVIE + "/"));
        // The manifest has to be non-empty, which shows its content was downloaded.
        assertTrue(new File(folder, MOVIE + ".mpd").length() > 0);
        assertFalse(new File(folder, "license.enc").exists());
        // what the app shows: the toast, and in My Downloads the item offers to load it again
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_started_failed), ShadowToast.getTextOfLatestToast());
        // My Downloads is opened from the page, as the app opens it.
        FragmentActivity list = Robolectric.buildActivity(MyDownloadsActivity.class, MyDownloadsActivity.buildIntent(page)).setup().visible().get();
        RecyclerView items = list.findViewById(R.id.download_list);
        // The list is expected to reach two children, and the row read below is the one at index
        // 1.
        AppProcess.settle(() -> items.getChildCount() == 2);
        assertEquals(list.getString(R.string.download_status_redownload),
                ((TextView) items.getChildAt(1).findViewById(R.id.download_play).findViewById(R.id.label)).getText().toString());
    }

    /** Logs anna in on a Wi-Fi device with room to spare, presses download on the movie's page and starts with the options offered, which closes the options sheet. */
    private static FragmentActivity orderDownload() throws Exception {
        // With the shadow's 4096-byte blocks, the 4 << 20 = 4,194,304 free and available blocks
        // registered below come to 16 GiB, out of 8 << 20 blocks in total.
        Application app = RuntimeEnvironment.getApplication();
        // 16 GB free in the app's data folder
        ShadowStatFs.registerStats(app.getApplicationInfo().dataDir, 8 << 20, 4 << 20, 4 << 20);
        // downloads need Wi-Fi
        AppProcess.settle(AppProcess.logInOnWifi());

        // The page opens only after login, so it loads with a session.
        FragmentActivity page = Robolectric.buildActivity(MovieDetailActivity.class,
                MovieDetailActivity.buildIntent(app, MOVIE)).setup().visible().get();
        // The button has to exist and be enabled before the click.
        AppProcess.settle(() -> page.findViewById(R.id.movie_detail_information_download_button) != null
                && page.findViewById(R.id.movie_detail_information_download_button).isEnabled());
        // The click opens the options sheet.
        page.findViewById(R.id.movie_detail_information_download_button).performClick();
        // the options sheet: start with what it offers
        AppProcess.settle(() -> find(page, DownloadOptionsDialogStepUi.DialogFragment.class) != null);
        ((DialogFragment) find(page, DownloadOptionsDialogStepUi.DialogFragment.class)).getDialog()
                .findViewById(de.jallalio.business.vop.steps.ui.R.id.positive_button).performClick();
        // the sheet closes on its choice
        ShadowLooper.idleMainLooper();
        // Checks that the sheet is gone after its choice.
        assertNull(find(page, DownloadOptionsDialogStepUi.DialogFragment.class));
        return page;
    }

    /**
     * Returns the first attached fragment of the given type, or null. isInstance is false for null
     * list entries, so any null entries are skipped.
     */
    private static Fragment find(FragmentActivity page, Class<?> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }
}
