/*
 * Prepares a player for one video and reports the result asynchronously, handling both plain and
 * DRM-protected content. createMediaplayer runs prepareDRMContent on an AsyncTask worker thread.
 * Cleartext videos get a native MediaPlayer or the shared NexPlayer instance directly. Protected
 * videos obtain a DRMContent from the DRMPlayerComponent, derive bitrates, check rights and, if
 * needed, block until a license request finishes, and only then does setupMediaPlayerWithDRM build
 * the player. The outcome reaches playerCallback on the UI thread, and user-facing errors go out
 * through publishProgress. contentInfo, mBitrates and mLanguage are shared between that task, the
 * audio-track methods and releaseResources.
 */
package de.jallalio.app.android.drm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.obmelia.drmagent.v2.AbstractDRMCallbackListener;
import com.obmelia.drmagent.v2.AbstractDRMContentListener;
import com.obmelia.drmagent.v2.DRMAgentException;
import com.obmelia.drmagent.v2.DRMCallbackListener;
import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.DRMContent.AudioTrack;
import com.obmelia.drmagent.v2.DRMContent.DownloadAndPlayRequest;
import com.obmelia.drmagent.v2.DRMContent.VideoQualityLevel;
import com.obmelia.drmagent.v2.DRMError;
import com.obmelia.drmagent.v2.DRMRights;
import com.obmelia.drmagent.v2.DRMRights.DRMRightsType;
import com.obmelia.drmagent.v2.DRMScheme;
import com.obmelia.drmagent.v2.HDMIControl;
import com.lanlaza.nexplayerengine.NexPlayer;

import de.jallalio.app.android.JallalioConstants;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.interfaces.DRMVideoContentProviderResourcesProvider;
import de.jallalio.app.android.drm.interfaces.DownloadControllerInterface;
import de.jallalio.app.android.drm.interfaces.VideoContentProvider;
import de.jallalio.app.android.nexplayer.NexPlayerHandler;
import de.jallalio.app.android.persistence.BundleType;
import de.jallalio.app.android.persistence.DRMFormat;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.video.PlayerWrapper;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import static com.obmelia.drmagent.v2.DRMRights.DRMRightsType.EXPIRED;
import static com.obmelia.drmagent.v2.DRMRights.DRMRightsType.VALID;

/**
 * Der Content-Provider für Videos, welche verschlüsselt (DRM) vorliegen
 *
 * @see AbstractVideoContentProvider
 */
public class DRMVideoContentProvider extends AbstractVideoContentProvider {

  private static final String TAG = "DRMVideoContentProvider";

  /**
   * Assigned only by the background task in prepareDRMContent, so it is null before preparation
   * and for cleartext videos; the audio-track methods fall back to defaults while it is null.
   */
  private DRMContent contentInfo;
  private final DRMPlayerComponent drmPlayerComponent;
  private final DRMVideoContentProviderResourcesProvider mDRMVideoContentProviderResourcesProvider;
  /**
   * Handed to NexPlayer after a successful preparation; it starts as an empty array, so cleartext
   * videos pass zero bitrates.
   */
  private int[] mBitrates = new int[0];
  /**
   * Language picked through setAudioTrack; setupMediaPlayerWithDRM prefers it over the language in
   * videoInformation.
   */
  private Language mLanguage;

  /**
   * Maps agent errors to localized messages for playback; errors not in the map get the generic
   * DRM failure text.
   */
  private Map<DRMError, String> errorMessageMap;
  private Set<DRMError> ignoredErrors;

  /**
   * Hier wird der Content-Provider angelegt <br /></br />
   *
   * @param inContext                      Der Context
   * @param inDrmPlayerComponent           Der Player Modul
   * @param inDRMVideoContentProviderResourcesProvider Resource-Provider für den Content-Provider
   */
  public DRMVideoContentProvider(Context inContext, DRMPlayerComponent inDrmPlayerComponent,
                                 DRMVideoContentProviderResourcesProvider inDRMVideoContentProviderResourcesProvider,
                                 VideoInformation videoInformation) {
    super(inContext, videoInformation);
    this.videoInformation = videoInformation;
    drmPlayerComponent = inDrmPlayerComponent;
    mDRMVideoContentProviderResourcesProvider = inDRMVideoContentProviderResourcesProvider;

    // Must run after the resources provider is assigned, because every message in the map is read
    // from it.
    setupErrorMessageMap();
    setupIgnoreErrors();
  }

  @Override
  public DRMContent getDrmContent() {
    return contentInfo;
  }

  /**
   * Hier wird der Mediaplayer erzeugt.
   */
  @Override
  public void createMediaplayer() {
    // The task's result carries a success flag, an optional error message and the player, which is
    // null after a failure or a failed rights check.
    AsyncTask<Object, String, VideoContentProvider.ContentInformation> startTask = new AsyncTask<Object, String, VideoContentProvider.ContentInformation>() {

      @Override
      protected VideoContentProvider.ContentInformation doInBackground(Object... objects) {
        VideoContentProvider.ContentInformation contentInformation = new VideoContentProvider.ContentInformation();
        PlayerWrapper mediaPlayer = null;

        Log.d(TAG, "Retrieve DRMContent with Manifest-Url=" + videoInformation.getVideoUrlLocal());

        try {
          mediaPlayer = prepareDRMContent();
          contentInformation.setSuccessful(true);
        }
        catch (DrmException | DRMAgentException e) {
          // DrmException messages are the localized strings from the resources provider, so they
          // can be shown to the user as they are.
          contentInformation.setSuccessful(false).setErrorMessage(e.getMessage());
          Log.e(TAG, e.getMessage(), e);
        }
        catch (IllegalArgumentException e) {
          // enableDownloadAndPlay raises this on a bitrate mismatch in the agent, and here it
          // becomes the cache-info-not-found message.
          contentInformation.setSuccessful(false).setErrorMessage(mContext.getResources().getString(R.string.drm_cache_info_not_found));
          Log.e(TAG, e.getMessage(), e);
        }
        contentInformation.setMediaPlayer(mediaPlayer);

        return contentInformation;
      }

      @Override
      protected void onPostExecute(VideoContentProvider.ContentInformation contentInformation) {
        final NexPlayer nexPlayer = NexPlayerHandler.getNexPlayerInstance();
        // Bitrates are applied only when preparation succeeded and a NexPlayer instance exists.
        if (nexPlayer != null && contentInformation.isSuccessful()) {
          nexPlayer.setVideoBitrates(mBitrates);
        }

        if (playerCallback != null) {
          playerCallback.mediaplayerCreated(contentInformation);
        }
      }

      @Override
      protected void onProgressUpdate(String... errorMessage) {
        // Fehler wurde übergeben, diesen nun an das UI geben
        Log.d(TAG, "onProgressUpdate: Errormessage= " + errorMessage[0]);
        if (playerCallback != null) {
          // Progress errors are reported with type 0 and the flag false, whereas the playback
          // error callback passes true.
          errorOccured(0, errorMessage[0], false);
        }
      }

      /**
       * Initialisiert und erzeugt den Mediaplayer
       *
       * @return the PlayerWrapper
       * @throws DrmException the DrmException
       */
      private PlayerWrapper prepareDRMContent() throws DrmException, IllegalArgumentException {
        PlayerWrapper mediaPlayer = null;
        // Starts as VALID so that content which is not protected skips license handling and goes
        // straight to building the player.
        DRMRightsType rightType = VALID;

        if (videoInformation.getDrmFormat() == DRMFormat.CLEARTEXT) {
          if (JallalioConstants.useNativePlayer()) {
            mediaPlayer = new PlayerWrapper(new MediaPlayer());

            try {
              // The java.net.URI is copied into an Android Uri part by part with the encoded
              // setters, so components that are already escaped are not escaped a second time.
              mediaPlayer.getNativePlayer().setDataSource(mContext, new Uri.Builder()
                      .scheme(videoInformation.getVideoUrlLocal().getScheme())
                      .encodedAuthority(videoInformation.getVideoUrlLocal().getRawAuthority())
                      .encodedPath(videoInformation.getVideoUrlLocal().getRawPath())
                      .encodedQuery(videoInformation.getVideoUrlLocal().getRawQuery())
                      .encodedFragment(videoInformation.getVideoUrlLocal().getRawFragment()).build());

            }
            catch (IOException e) {
              Log.e(TAG, "Error while create Mediaplayer", e);
              throw new DrmException(mDRMVideoContentProviderResourcesProvider.getDrmCouldNotAcquireMediaplayer(), e);
            }
          }
          else {
            mediaPlayer = new PlayerWrapper(NexPlayerHandler.getNexPlayerInstance());
          }
        }
        else {

          contentInfo = drmPlayerComponent.getDRMContent(videoInformation.getVideoUrlLocal(),
                                                         videoInformation.getVideoFormat(), videoInformation.getDrmFormat());

          // For downloads, enableDownloadAndPlay also replaces mBitrates with the single bitrate
          // it selected.
          if (videoInformation.isDownloadedVideo()) {
            try {
              // A NullPointerException on the first attempt triggers exactly one retry after one
              // second. An interrupted sleep is only printed, and the retry still runs. A second
              // NullPointerException ends preparation with a DRM failure.
              contentInfo = enableDownloadAndPlay(contentInfo);
            }
            catch (NullPointerException e) {
              try {
                Thread.sleep(1000);
              }
              catch (InterruptedException e1) {
                e1.printStackTrace();
              }
              try {
                contentInfo = enableDownloadAndPlay(contentInfo);
              }
              catch (NullPointerException e2) {
                throw new DrmException(mDRMVideoContentProviderResourcesProvider.getDrmFailure(), e2);
              }
            }
          }

          // For streams, every quality level gets a slot, filled in reverse order; levels above
          // 3,000,000 are skipped when the video quality setting is 0, and their slots stay 0.
          // Example: levels 1M, 2M, 4M with quality 0 give {0, 2M, 1M}.
          if (!videoInformation.isDownloadedVideo()) {
            List<VideoQualityLevel> videoQualityLevels = contentInfo.getVideoQualityLevels();

            mBitrates = new int[videoQualityLevels.size()];
            for (int i = 0; i < videoQualityLevels.size(); i++) {
              if (videoInformation.getVideoQuality()
                  == 0
                  && videoQualityLevels.get(i).mBitRate
                     > 3000000) {
                Log.d(TAG, "Not adding bitrate: " + videoQualityLevels.get(i).mBitRate);
              }
              else {
                mBitrates[videoQualityLevels.size() - i - 1] = videoQualityLevels.get(i).mBitRate;
                Log.d(TAG, "Adding bitrate: " + videoQualityLevels.get(i).mBitRate);
              }
            }
          }

          if (contentInfo.isProtected()) {
            DRMRights drmRights = contentInfo.getDRMRights();
            rightType = drmRights.getDRMRightsType();
          }

          // EST-Inhalte werden trotz EXPIRED als gültig behandelt
          if (videoInformation.getBundleType() == BundleType.EST) {
            if (rightType.equals(EXPIRED)) {
              rightType = VALID;
            }
          }

          Log.d(TAG, "DRMRights = " + rightType);
          // NO_RIGHTS, RIGHTS_IN_FUTURE, EXPIRED and UNKNOWN try a license first; VALID and
          // RIGHTS_ON_DEMAND build the player at once; UNTRUSTED_TIME and any other value publish
          // an error and leave the player null.
          switch (rightType) {
            case NO_RIGHTS:
            case RIGHTS_IN_FUTURE:
            case EXPIRED:
            case UNKNOWN: // Content protected but no rights available
              Log.d(TAG, "Acquire License");

              // Tells the player that a license is being fetched before the worker thread blocks
              // on the latch below.
              informPlayer(mDRMVideoContentProviderResourcesProvider.getDrmAquireLicense());

              // Only the listener holds this latch, so the await below keeps the worker thread
              // waiting until that listener counts it down.
              final CountDownLatch latch = new CountDownLatch(1);
              LicenseAcquirationListener callback = new LicenseAcquirationListener(latch);

              try {
                drmPlayerComponent.acquireLicense(contentInfo, videoInformation.getLicenseUrl(),
                                                  videoInformation.isDownloadedVideo(), callback);
              }
              catch (DrmException e) {
                throw e;
              }

              // Stays false if the wait is interrupted, which leads to the no-rights message
              // below.
              boolean didAcquireLicense = false;
              try {
                latch.await();
                didAcquireLicense = callback.getState();
              }
              catch (InterruptedException e) {
              }

              // Downloaded videos always take the else branch here, so a player is built after
              // license acquisition only for streams.
              if (!videoInformation.isDownloadedVideo() && didAcquireLicense) {
                mediaPlayer = setupMediaPlayerWithDRM(contentInfo, !videoInformation.isDownloadedVideo());
              }
              else {
                Log.d(TAG, "No rights available.");
                publishProgress(mDRMVideoContentProviderResourcesProvider.getDrmFailureNoRights());

              }
              break;
            case VALID: // Content protected and rights available
              mediaPlayer = setupMediaPlayerWithDRM(contentInfo, !videoInformation.isDownloadedVideo());
              break;
            // Zeitmanipulation
            case UNTRUSTED_TIME:
              Log.d(TAG, "Time manipulation");
              publishProgress(mDRMVideoContentProviderResourcesProvider.getDrmFailureUntrustedTime());
              break;
            case RIGHTS_ON_DEMAND:
              mediaPlayer = setupMediaPlayerWithDRM(contentInfo, !videoInformation.isDownloadedVideo());
              break;
            default:
              // Benutzer hat keine Berechtigung für diesen Inhalt
              Log.d(TAG, "No rights available");
              publishProgress(mDRMVideoContentProviderResourcesProvider.getDrmFailureNoRights());
          }
        }
        // A null return means an error was already published; createMediaplayer still reports the
        // content information as successful in that case.
        return mediaPlayer;
      }
    };

    // AsyncTask runs doInBackground on a worker thread, then onProgressUpdate and onPostExecute on
    // the UI thread.
    startTask.execute();
  }

  /**
   * Stores the selected video level bitrate in mBitrates[0]
   *
   */
  public DRMContent enableDownloadAndPlay(DRMContent contentInfo) throws NullPointerException, IllegalArgumentException{
    // A null level from selectVideoQualityLevel makes the next line throw NullPointerException,
    // which prepareDRMContent catches and answers with one retry.
    final VideoQualityLevel selectedVideoQualityLevel = DRMUtils.selectVideoQualityLevel(contentInfo);
    mBitrates = new int[]{selectedVideoQualityLevel.mBitRate};

    DownloadAndPlayRequest dapRequest = new DownloadAndPlayRequest();
    dapRequest.mVideoQualityLevel = selectedVideoQualityLevel;
    // Only a bitrate mismatch is passed on, as an IllegalArgumentException; any other agent error
    // is logged and the content is returned unchanged.
    try {
      contentInfo.enableDownloadAndPlay(dapRequest);
    }
    catch (DRMAgentException e) {
      if(e.getDRMError().equals(DRMError.CONTENT_DOWNLOAD_PLAY_BITRATE_MISMATCH)){
        throw new IllegalArgumentException(e.getLocalizedMessage());
      }else {
        Log.e(TAG,e.getLocalizedMessage());
      }
    }
    return contentInfo;
  }

  @Override
  public List<Language> getAudioTracks() {
    List<Language> languages;
    // Downloaded videos list only the track that matches the language in videoInformation, which
    // can leave the list empty; with no content yet, the single default language is returned.
    if (videoInformation.isDownloadedVideo() || contentInfo == null) {
      languages = new ArrayList<>(1);
      if(contentInfo != null){
        List<AudioTrack> audioTracks = contentInfo.getAudioTracks();
        for (AudioTrack audioTrack : audioTracks) {

          Language language = new Language(audioTrack.mLanguage);
          if(videoInformation.getLanguage().equals(language)) {
            languages.add(language);
          }
        }
      }else {
        languages.add(getDefaultAudioTrackIndex());
      }

    }
    else {

      // Streams list each distinct track language in the order the agent gives, with duplicates
      // removed through Language.equals.
      List<AudioTrack> audioTracks = contentInfo.getAudioTracks();
      languages = new ArrayList<>(audioTracks.size());
      for (AudioTrack audioTrack : audioTracks) {
        Language language = new Language(audioTrack.mLanguage);
        if (!languages.contains(language)) {
          languages.add(language);
        }
      }
    }

    return languages;
  }

  @Override
  public Language getDefaultAudioTrackIndex() {
    // German is the fallback until a DRMContent has been prepared.
    return contentInfo == null
      ? new Language(Locale.GERMAN.getLanguage())
      : new Language(contentInfo.getAudioTrack().mLanguage);
  }

  @Override
  public void releaseResources() {

    if (contentInfo != null) {
      // Must run before release because it reads the rights end date from contentInfo; the content
      // listener is detached before the content is released.
      updatePlaybackTime();

      contentInfo.setDRMContentListener(null);
      contentInfo.release();
    }

  }

  @Override
  public PlayerWrapper retrieveMediaPlayer(Context context) {
    // The native branch takes its player from contentInfo, so it needs a DRMContent that has
    // already been prepared.
    return JallalioConstants.useNativePlayer()
      ? new PlayerWrapper(contentInfo.retrieveMediaPlayer(context).retrieveMediaPlayer())
      : new PlayerWrapper(NexPlayerHandler.getNexPlayerInstance());
  }

  @Override
  public void setAudioTrack(Language inLocaleLanguage) {
    // The language is stored even while contentInfo is null, so setupMediaPlayerWithDRM can apply
    // it later.
    mLanguage = inLocaleLanguage;
    if (contentInfo != null) {
      DRMUtils.setAudioTrack(contentInfo, inLocaleLanguage);
    }
  }

  /**
   * Reports only the size of the first quality level; a null or empty list reports nothing.
   */
  private void calculateVideoSize(List<VideoQualityLevel> videoQualityLevels) {
    if (videoQualityLevels != null && videoQualityLevels.size() > 0) {
      VideoQualityLevel firstLevel = videoQualityLevels.get(0);
      fireVideoSizeCalculated(firstLevel.mWidth, firstLevel.mHeight);
    }
  }

  private DRMCallbackListener getDRMCallbackForPlayback() {
    return new AbstractDRMCallbackListener() {
      @Override
      public void errorReceived(DRMError error, URI url) {
        Log.w(TAG, "Received error from the DRM agent: " + error);

        // Message lookup: a mapped text is used if there is one, otherwise the generic failure.
        // Debuggable builds append the agent's error name, and POLICY_CHECK_FAILURE is raised as
        // type 2.
        String errorMessage = errorMessageMap.get(error);

        if (errorMessage == null) {
          errorMessage = mDRMVideoContentProviderResourcesProvider.getDrmFailure();
        }

        if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
          errorMessage += " Error from inside Secure = " + error.name();
        }

        int errorType = 0;

        if (DRMError.POLICY_CHECK_FAILURE.equals(error)) {
          errorType = 2;
        }

        // The player always gets the message, but errors in ignoredErrors (IO_HTTP_ERROR) are not
        // sent on to errorOccured.
        informPlayer(errorMessage);

        // Ignorierte Fehler werden nicht an den Player gemeldet
        if (!ignoredErrors.contains(error)) {
          errorOccured(errorType, errorMessage, true);
        }
      }
    };
  }

  private void setupErrorMessageMap() {
    errorMessageMap = new HashMap<>();
    errorMessageMap.put(DRMError.NO_RIGHTS, mDRMVideoContentProviderResourcesProvider.getDrmFailureNoRights());
    errorMessageMap.put(DRMError.UNTRUSTED_TIME, mDRMVideoContentProviderResourcesProvider.getDrmFailureUntrustedTime());
    errorMessageMap.put(DRMError.POLICY_CHECK_FAILURE, mDRMVideoContentProviderResourcesProvider.getDrmFailurePolicyCheckFailed());
    errorMessageMap.put(DRMError.IO_HTTP_ERROR, mDRMVideoContentProviderResourcesProvider.getDrmFailureNotOnline());
  }

  private void setupIgnoreErrors() {
    // An EnumSet, since the keys are enum constants; only IO_HTTP_ERROR is added.
    ignoredErrors = EnumSet.noneOf(DRMError.class);
    ignoredErrors.add(DRMError.IO_HTTP_ERROR);
  }

  private PlayerWrapper setupMediaPlayerWithDRM(DRMContent drmContent, boolean isStream) throws DrmException {
    // The playback error listener is registered only for schemes other than cleartext, and each
    // call adds a new one.
    if (drmContent.getDRMScheme() != DRMScheme.CLEARTEXT) {
      drmPlayerComponent.addDRMCallbackListener(getDRMCallbackForPlayback());
    }
    if (videoInformation.isDownloadedVideo()) {
      // For downloads, the content listener marks the asset as completely downloaded once the
      // agent reports completion.
      drmContent.setDRMContentListener(new DRMContentListener());
    }

    PlayerWrapper wrapper;
    // The NexPlayer path skips HDMI control, quality selection and audio-track setup, which only
    // the native player path performs.
    if (!JallalioConstants.useNativePlayer()) {
      wrapper = new PlayerWrapper(NexPlayerHandler.getNexPlayerInstance());
    }
    else {
      drmContent.setHDMIControl(HDMIControl.DEFAULT);
      // Both callers pass isStream as the opposite of isDownloadedVideo, so quality setup and size
      // reporting happen only for streams.
      setupVideoQualityAndCalculateVideoSize(drmContent, isStream, !isStream);
      setAudioTrack(mLanguage != null ? mLanguage : videoInformation.getLanguage());
      try {
        wrapper = new PlayerWrapper(drmContent.retrieveMediaPlayer(mContext.getApplicationContext()).retrieveMediaPlayer());
      }
      catch (DRMAgentException e) {
        throw new DrmException(mDRMVideoContentProviderResourcesProvider.getDrmCouldNotAcquireMediaplayer(), e);
      }
    }
    return wrapper;
  }

  private void setupVideoQuality(DRMContent drmContent, List<VideoQualityLevel> videoQualityLevels, boolean isStream, boolean isOfflineContent) {
    // With a selected level and a stream, the content is limited to that one level; otherwise the
    // full list passed in is set again.
    VideoQualityLevel finalLevel = DRMUtils.selectVideoQualityLevel(drmContent);
    if (finalLevel != null && isStream) {
      List<VideoQualityLevel> selectedLevels = new ArrayList<>(1);
      selectedLevels.add(finalLevel);
      Log.d(TAG, "set required video level bitrate: " + finalLevel.mBitRate);
      drmContent.setVideoQualityLevels(selectedLevels);

      if (videoInformation.isDownloadedVideo()) {
        drmContent.enableDownloadAndPlay(finalLevel);
      }
    }
    else {
      drmContent.setVideoQualityLevels(videoQualityLevels);
    }
  }

  private void setupVideoQualityAndCalculateVideoSize(DRMContent drmContent, boolean isStream, boolean isOfflineContent) {
    if (isStream) {
      List<VideoQualityLevel> videoQualityLevels = drmContent.getVideoQualityLevels();

      calculateVideoSize(videoQualityLevels);
      setupVideoQuality(drmContent, videoQualityLevels, isStream, isOfflineContent);
    }
  }

  /**
   * Sends the end date of the current rights to the download controller for this asset; failures
   * from the download service are only logged.
   */
  private void updatePlaybackTime() {
    // Aktualisieren der Playbacktime
    DRMRights drmRights = contentInfo.getDRMRights();
    if (drmRights != null) {
      final Date endDate = contentInfo.getDRMRights().getEndDate();

      if (endDate != null) {
        DownloadControllerInterface downloadControllerInterface = drmPlayerComponent.getDownloadController();
        Log.d(TAG, "Update License-Enddate: " + endDate);
        try {
          downloadControllerInterface.requestUpdateLicenseValidDate(videoInformation.getAssetId(), endDate, new SimpleDownloadCallback<>());
        }
        catch (DownloadException e) {
          Log.e(TAG, "Could not update playback time, because there was a problem with download service. " + e.getMessage());
        }
      }
    }
  }

  /**
   * Receives progress events from the agent for downloaded content; completion starts the
   * asynchronous download-completed update, and errors are only logged.
   */
  private class DRMContentListener extends AbstractDRMContentListener {
    @Override
    public void complete(int totalNumSegments, int totalDuration) {
      try {
        drmPlayerComponent.getDownloadController().setDownloadCompletedAsync(videoInformation.getAssetId());
      }
      catch (DownloadException e) {
        Log.e(TAG, e.getMessage(), e);
      }
    }

    @Override
    public void error(DRMError drmError) {
      Log.e(TAG, drmError.toString());
    }

    @Override
    public void error() {
      Log.e(TAG, "error");
    }
  }


}
