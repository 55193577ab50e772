/*
 * Shows full-screen video for one PlayableAsset read from the launching intent. onCreate injects
 * dependencies and starts playback only on a fresh launch. It then builds a feature host whose
 * features depend on whether the media is a local file or an online movie or series. Lifecycle,
 * menu and player events are then forwarded to that host. The activity keeps a stored DRM
 * compatibility preference in step with what the player reports, and the next playback reads that
 * preference back. On API level 27 only, it also switches the requested orientation on resume and
 * pause.
 */
package de.jallalio.app.android.clean.player.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.di.ComponentHolder;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.annotations.IsTabletScreenSize;
import de.jallalio.app.android.di.annotations.OtaEnabledFlag;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.webinfo.ui.ContactActivity;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.ui.MediaMetadata;
import de.jallalio.core.player.ui.VideoPlayerFragment;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.common.BasePlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.OtaEnabler;

@ActivityScope
public class JallalioPlayerActivity extends AppCompatActivity implements ComponentHolder<ActivityComponent> {
    /**
     * Applied only when the OTA toggle is enabled in play; phones get 2 and tablets get 3, chosen
     * by isTabletScreenSize.
     */
    private static final int RESTRICTED_MAX_QUALITY_LEVEL_PHONE = 2;

    private static final int RESTRICTED_MAX_QUALITY_LEVEL_TABLET = 3;

    /**
     * Written by createPlayerIntent and read back in onCreate; protected so subclasses can use the
     * same key.
     */
    protected static final String EXT_PLAYABLE_ASSET = "playable-asset";

    private static final String TAG = "player-ui-act";

    /**
     * Assigned in onCreate after the asset check; it stays null when onCreate finishes early,
     * which is why onDestroy tests it.
     */
    private PlayerActivityFeatureHost playerActivityFeatureHost;

    /**
     * This field and the others below are package-private so the injector in this package can
     * write them. They are filled by injectActivityDependencies, so they must not be read before
     * that call.
     */
    Preference<Boolean> compatibilityModePreference;

    ToggleRouter toggleRouter;

    @IsTabletScreenSize
    boolean isTabletScreenSize;

    OtaEnabler otaEnabler;

    @OtaEnabledFlag
    Flag otaEnabled;

    /**
     * Builds the launch intent; onCreate reads the asset back with getParcelableExtra under the
     * same key, so both sides depend on EXT_PLAYABLE_ASSET.
     */
    public static Intent createPlayerIntent(Context context, PlayableAsset asset) {
        Intent intent = new Intent(context, JallalioPlayerActivity.class);
        intent.putExtra(EXT_PLAYABLE_ASSET, asset);
        return intent;
    }

    private ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        timber.log.Timber.tag(TAG).d("onCreate");
        // The theme is set before super.onCreate and setContentView so that the window and the
        // inflated layout use it.
        setTheme(R.style.MiTheme_NoActionBar_BlackBackground);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);

        PlayableAsset playableAsset = getIntent().getParcelableExtra(EXT_PLAYABLE_ASSET);
        // Without an asset nothing is injected and no feature host is built; finish inside
        // onCreate skips onStart and onStop and goes straight to onDestroy.
        if (playableAsset == null) {
            timber.log.Timber.tag(TAG).d("%s extra must be provided", EXT_PLAYABLE_ASSET);
            finish();
            return;
        }

        // Must come before getConfiguredFeatureHost and play: the PlayerActivityFeatureHost
        // constructor injects from getComponent(), and play reads otaEnabled, toggleRouter and
        // compatibilityModePreference.
        injectActivityDependencies();

        // The fragment is declared in activity_videoplayer, so it exists once setContentView has
        // run.
        VideoPlayerFragment player = (VideoPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.player_fragment);

        player.withCallbacks().setHelpRequestedCallback(this::onHelpRequested);

        boolean isLocal = playableAsset.getPlayerLocator().getMediaUrl().startsWith("file://");
        boolean isOnlineMovieOrSeries = !isLocal && playableAsset.getAssetType() != 2;

        // Playback starts only on a fresh launch; after recreation with saved state the fragment
        // is not told to play again.
        if (savedInstanceState == null) {
            // The default position is multiplied by 1000 before it is passed on; a value of 90
            // becomes 90000.
            play(player, playableAsset, playableAsset.getDefaultLanguage().getISO2LanguageCode(), playableAsset.getDefaultPosition() * 1000);
        }

        // The asset and the player's feature host are dispatched before dispatchOnCreate, so
        // features have both when their create handling sees the view.
        playerActivityFeatureHost = getConfiguredFeatureHost(isLocal, isOnlineMovieOrSeries);
        playerActivityFeatureHost.dispatchOnPlayableAsset(playableAsset);
        playerActivityFeatureHost.dispatchOnPlayerFeatureHost(VideoPlayerFragment.getFeatureHost(this, R.id.player_fragment));

        // Fails fast if the fragment has no view yet, since features need it in dispatchOnCreate.
        View xmlView = Preconditions.checkNotNull(player.getView());

        playerActivityFeatureHost.dispatchOnCreate(xmlView, savedInstanceState);

        // Whenever player parameters change, this callback compares the stored preference with
        // whether the DRM securityLevel is "L3" and writes only on a difference. For example, if
        // the preference is false and the player reports "L3", it becomes true; the next play then
        // adds securityLevel L3 for DRM media.
        player.withCallbacks()
              .setPlayerParametersChangedCallback(param -> {
                  boolean compatibilityModeOn = "L3".equals(param.getDrmProperty("securityLevel"));
                  if (Preconditions.checkNotNull(compatibilityModePreference.get()) != compatibilityModeOn) {
                      compatibilityModePreference.set(compatibilityModeOn);
                  }
              })
              .setAppSettingsCallback(otaEnabler::setOtaEnabled);

        // Each player event is flattened and sent through the activity feature host; stream errors
        // are only logged.
        player.getPlayerEvents()
              .subscribe(e -> BasePlayerFeature.dispatchAsFlatPlayerEvent(playerActivityFeatureHost, e),
                      error -> timber.log.Timber.w(error, "Error while processing videoPlayer events"));

    }

    /**
     * Protected so subclasses can build a different host. configure runs before
     * configureChromeCast, so GoogleCastFeature is registered last.
     */
    protected PlayerActivityFeatureHost getConfiguredFeatureHost(boolean isLocal, boolean isOnlineMovieOrSeries) {
        PlayerActivityFeatureHost playerActivityFeatureHost = new PlayerActivityFeatureHost(this, isLocal, isOnlineMovieOrSeries);
        playerActivityFeatureHost.configure();
        playerActivityFeatureHost.configureChromeCast();
        return playerActivityFeatureHost;
    }

    @Override
    protected void onStart() {
        super.onStart();

        playerActivityFeatureHost.dispatchOnStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only devices on API level 27 get these calls: sensor landscape is requested on resume
        // and sensor portrait on pause, before super.onPause.
        if (Build.VERSION.SDK_INT == 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    @Override
    protected void onPause() {
        if (Build.VERSION.SDK_INT == 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        // Features are told about the stop before super.onStop runs.
        playerActivityFeatureHost.dispatchOnStop();

        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Super runs first, then features add to the menu; returning true keeps the menu
        // displayed.
        super.onCreateOptionsMenu(menu);
        playerActivityFeatureHost.dispatchOnCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Features see the item before super; their void hooks cannot mark it as handled.
        playerActivityFeatureHost.dispatchOnOptionsItemSelected(item);

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        timber.log.Timber.tag(TAG).d("onDestroy");

        // Null when onCreate finished early because the asset extra was missing.
        if (playerActivityFeatureHost != null) {
            playerActivityFeatureHost.dispatchOnDestroy();
        }

        super.onDestroy();
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public void setComponent(ActivityComponent component) {
        activityComponent = component;
    }

    protected void injectActivityDependencies() {
        // Throws unless scope setup reports SETUP, so getComponent() on the next line is not
        // reached without a component.
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP);
        getComponent().inject(this);
    }

    /**
     * Builds the player parameters for this asset on the fragment's builder. The extra OTA and DRM
     * settings are added to the same builder afterwards.
     */
    private void play(VideoPlayerFragment player, PlayableAsset playableAsset, String language, int position) {
        MediaResourceLocator mediaResourceLocator = playableAsset.getPlayerLocator();

        boolean isLocal = mediaResourceLocator.getMediaUrl().startsWith("file://");
        boolean isOnlineMovieOrSeries = !isLocal && playableAsset.getAssetType() != 2;

        boolean isBrightnessControl = isBrightnessControlEnabled();
        boolean isSoundControl = isVolumeControlEnabled();

        // Wi-Fi is required only for online movies or series while the OTA flag is off. For
        // example, an online asset with the flag off requires Wi-Fi; a local file never does.
        boolean isRequiredWifiForStreaming = isOnlineMovieOrSeries && !otaEnabled.isOn();

        VideoPlayerParameters.Builder builder = player.play(new MediaMetadata.Builder().withMediaResourceLocator(mediaResourceLocator)
                                                                                       .withTitle(playableAsset.getTitle())
                                                                                       .withSubtitle(playableAsset.getEpisodeTitle())
                                                                                       .build())
                                                      .withOnlineConnectionRequired(!isLocal)
                                                      .withWiFiConnectionRequired(isRequiredWifiForStreaming)
                                                      .withMenuLanguageItem(true)
                                                      .withUiControl(2, isBrightnessControl)
                                                      .withUiControl(4, isSoundControl)
                                                      .withDefaultPlaying(playableAsset.getDefaultPlaying())
                                                      .withDefaultPosition(position)
                                                      .withDefaultLanguage(language);

        // With the toggle off, neither the OTA setting nor the quality cap is passed to the
        // player.
        if (toggleRouter.isToggleEnabled(R.id.toggle_ota_enabled)) {
            builder.withOtaEnabled(otaEnabled.isOn());
            builder.withRestrictedMaxQualityLevel(isTabletScreenSize ? RESTRICTED_MAX_QUALITY_LEVEL_TABLET : RESTRICTED_MAX_QUALITY_LEVEL_PHONE);
        }

        // The L3 security level is requested only when the stored compatibility preference is on
        // and the media uses a DRM scheme other than NONE.
        if (compatibilityModePreference.get() && mediaResourceLocator.getDrmScheme() != MediaResourceLocator.DrmScheme.NONE) {
            builder.withDrmProperty("securityLevel", "L3");
        }
    }

    /**
     * Opens the contact screen and closes the player, so going back from help does not return to
     * playback.
     */
    private void onHelpRequested() {
        Intent help = new Intent(this, ContactActivity.class);
        startActivity(help);
        finish();
    }

    /**
     * Both hooks return false here, disabling the brightness and volume UI controls passed to
     * withUiControl; subclasses can override them to enable the controls.
     */
    protected boolean isBrightnessControlEnabled() {
        return false;
    }

    protected boolean isVolumeControlEnabled() {
        return false;
    }

}
