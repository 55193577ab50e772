package de.jallalio.app.android.clean.interactor.activity.downloading;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.download.DownloadService;
import de.jallalio.business.vop.steps.ui.common.LockDialogStepUi;
import de.jallalio.business.vop.steps.ui.downloading.DownloadOptionsDialogStepUi;

import de.jallalio.core.player.factory.VideoPlayerImplRegistry;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Download on a movie's page: without a right the order process stops at the lock and nothing is downloaded. */
@RunWith(RobolectricTestRunner.class)
public class DownloadInteractorImplTest {

    private static final int MOVIE = 101;

    @After
    public void stopBackend() {
        Backend.stop();
        // the player registry lives as long as the process, which ends here
        VideoPlayerImplRegistry.get().unregisterImpl("exo");
    }

    @Test
    public void downloadStopsAtTheLockWithoutARight() throws Exception {
        Backend.start(18080);
        // a device that has been up for a while
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // Android binds the app's download service as the manifest names it
        Application app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, DownloadService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(DownloadService.class, service).create().get().onBind(service));
        // 16 GB free in the app's data folder
        ShadowStatFs.registerStats(app.getApplicationInfo().dataDir, 8 << 20, 4 << 20, 4 << 20);
        // downloads need Wi-Fi
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Object[] login = {null};
        ((JallalioApplication) app).getApplicationComponent().provideLoginInteractor()
                .performDeviceLogin("anna@example.org", "sommer2018").a(l -> login[0] = l, e -> login[0] = e);
        settle(() -> login[0] != null);

        FragmentActivity page = Robolectric.buildActivity(MovieDetailActivity.class,
                MovieDetailActivity.buildIntent(app, MOVIE)).setup().visible().get();
        settle(() -> page.findViewById(R.id.movie_detail_information_download_button) != null
                && page.findViewById(R.id.movie_detail_information_download_button).isEnabled());
        page.findViewById(R.id.movie_detail_information_download_button).performClick();
        // the options sheet: start with what it offers
        settle(() -> find(page, DownloadOptionsDialogStepUi.DialogFragment.class) != null);
        ((DialogFragment) find(page, DownloadOptionsDialogStepUi.DialogFragment.class)).getDialog()
                .findViewById(de.jallalio.business.vop.steps.ui.R.id.positive_button).performClick();
        settle(() -> find(page, LockDialogStepUi.LockStepDialogFragment.class) != null);

        assertNotNull(find(page, LockDialogStepUi.LockStepDialogFragment.class));
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        assertNull(((JallalioApplication) app).getApplicationComponent().provideDownloadManager().getByAssetId(MOVIE));
    }

    private static Fragment find(FragmentActivity page, Class<?> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}
