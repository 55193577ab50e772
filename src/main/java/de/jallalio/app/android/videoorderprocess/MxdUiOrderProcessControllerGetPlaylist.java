/*
 * Order process step that fetches the asset playlist for the current video and order, picks the
 * stream and license urls from it, and stores them in the shared MxdResultOrderProcess. runStep
 * runs the base step first and requests a playlist for the single transmission type
 * MPEG_DASH_MULTI_LANG. It then maps the playlist through a MediaUrlsSelector built from that
 * type, the chosen quality and the order's language. On success the urls and CDN name are written
 * and performNextStep is called. Any error, including a null playlist caught by checkNotNull
 * inside map, shows a general error text with a dismissing OK button.
 */
package de.jallalio.app.android.videoorderprocess;

import static de.jallalio.common.utilities.Preconditions.checkNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import timber.log.Timber;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.Playlist;
import de.jallalio.app.android.domain.model.playlist.VideoQuality;
import de.jallalio.app.android.domain.model.request.VideoTransmissionType;
import de.jallalio.interactors.asset.AssetInteractor;

import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;

public class MxdUiOrderProcessControllerGetPlaylist extends MxdUiOrderProcessController {

  /**
   * The same type is used for the request and for the selector, so the urls are chosen from the
   * kind of playlist that was requested.
   */
  private static final VideoTransmissionType PLAYER_TRANSMISSION = VideoTransmissionType.MPEG_DASH_MULTI_LANG;

  AssetInteractor assetInteractor;

  Preference<Boolean> compatibilityModePreference;

  MxdUiOrderProcessControllerGetPlaylist(Activity context, Dialog orderProcessProgressDialog, ViewGroup mResultView,
      MxdOrderProcessDialogInterface mOrderProcessDialogInterface, MxdOrderProcessController mxdOrderProcessController,
      MxdResultOrderProcess mxdResultOrderProcess) {
    super(context, orderProcessProgressDialog, mResultView, mOrderProcessDialogInterface, mxdOrderProcessController,
        mxdResultOrderProcess);
    // rootLayout is the description area; onError later looks up the description text view inside
    // it.
    this.rootLayout = mResultView.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
    getApplicationComponent().inject(this);
  }

  @Override
  public void runStep() {
    super.runStep();

    assetInteractor.getAssetPlaylist(mVideo.getId(), mxdResultOrderProcess.orderId,
        Collections.singletonList(PLAYER_TRANSMISSION))
        .observeOn(AndroidSchedulers.mainThread())
        .map(playlist -> selectUrls(playlist))
        .subscribe(this::onSuccess, this::onError);
  }

  private MediaUrlsSelector.MediaUrls selectUrls(Playlist playlist) {
    return checkNotNull(playlist, "Playlist must not be null")
        .accept(new MediaUrlsSelector(PLAYER_TRANSMISSION, getVideoQuality(), getDefaultLanguage()))
        .getMediaUrls();
  }

  private void onSuccess(MediaUrlsSelector.MediaUrls mediaUrls) {
    mxdResultOrderProcess.videoUrlLocal = mediaUrls.getVideoUrl();
    mxdResultOrderProcess.licenseUrl = mediaUrls.getLicenseUrl();
    mxdResultOrderProcess.setCdnName(mediaUrls.getCdnName());
    mxdOrderProcessControllerInterface.performNextStep();
  }

  private void onError(Throwable throwable) {
    ((TextView) rootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext))
        .setText(R.string.videoorder_general_error);
    // Both buttons carry the OK label; only the first one has a handler.
    mxdOrderProcessDialogInterface.setButtonClickListener(
        R.string.ok,
        view -> mxdOrderProcessDialogInterface.dismiss(),
        R.string.ok,
        null
    );
    Timber.e(throwable);
  }

  private String getDefaultLanguage() {
    // The ISO2 code of the order's language is passed to the selector as the default language.
    return checkNotNull(mxdResultOrderProcess).getLanguage().getISO2LanguageCode();
  }

  private VideoQuality getVideoQuality() {
    checkNotNull(mxdResultOrderProcess);
    checkNotNull(compatibilityModePreference);
    boolean compatibilityMode = checkNotNull(compatibilityModePreference.get());
    // HD only when the user picked HD and compatibility mode is off; for example, hdSelected true
    // with compatibility mode on gives SD.
    return (mxdResultOrderProcess.hdSelected && !compatibilityMode) ? VideoQuality.HD : VideoQuality.SD;
  }
}
