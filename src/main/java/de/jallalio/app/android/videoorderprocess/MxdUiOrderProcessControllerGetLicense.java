/*
 * Fetches the encrypted playlist for the ordered version and turns it into the stream and licence
 * URLs that the order result needs for local playback and for Chromecast. runStep picks the two
 * transmission types from a resource flag and starts the webservice call with this object as
 * callback. success groups every format by transmission type and by a quality label, looks up the
 * requested quality bucket for each type, and stores the manifest and licence URLs in the shared
 * order result. The flow moves on only when both local URLs are set; otherwise, as on a failed
 * call, an error message is shown and tracked.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.webservices.PlaylistInterface;
import de.jallalio.app.android.webservices.model.PlaylistContainer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * data are loaded from the webservice
 */
public class MxdUiOrderProcessControllerGetLicense extends MxdUiOrderProcessController implements Callback<PlaylistContainer> {


    /**
     * Shared order controller, read here only to get the video for error tracking.
     */
    private MxdOrderProcessController processController;
    private JallalioApplication application;

    public MxdUiOrderProcessControllerGetLicense(JallalioActivity inJallalioActivity, Dialog inDialog, ViewGroup inDialogLayout, MxdOrderProcessDialogInterface inMxdOrderProcessCallback, MxdOrderProcessController inMxdOrderProcessController, MxdResultOrderProcess inMxdResultOrderProcess) {
        super(inJallalioActivity, inDialog, inDialogLayout, inMxdOrderProcessCallback, inMxdOrderProcessController, inMxdResultOrderProcess);
        mRootLayout = inDialogLayout.findViewById(R.id.mxdvideoorderprocess_relativelayout_description);
        application = (JallalioApplication) inJallalioActivity.getApplication();
        this.processController = inMxdOrderProcessController;

    }


    /**
     * Appended to the two-letter language code to form the substring searched for in manifest
     * URLs, and also matched on its own as a fallback.
     */
    private static String AUDIO_STEREO = "20";
    private static String AUDIO_DOLBY = "5d";
    /**
     * Set on each runStep and read in success, so success depends on runStep having run first; the
     * native strings of these types are the keys of the grouping map.
     */
    private PlaylistInterface.TransmissionType typeLocal;
    private PlaylistInterface.TransmissionType typeChromecast;


    @Override
    public void runStep() {
        super.runStep();

        // With the flag set, local playback asks for MPEG-DASH; Chromecast gets Smooth Streaming
        // in both branches.
        boolean useExperimentalPlayer = mJallalioActivity.getResources().getBoolean(R.bool.use_experimental_player);

        if (useExperimentalPlayer) {
            typeLocal = PlaylistInterface.TransmissionType.MPEG_DASH_MULTI_LANG;
            typeChromecast = PlaylistInterface.TransmissionType.SMOOTH_STREAMING_MULTI_LANG;
        } else {
            typeLocal = PlaylistInterface.TransmissionType.SMOOTH_STREAMING_MULTI_LANG;
            typeChromecast = PlaylistInterface.TransmissionType.SMOOTH_STREAMING_MULTI_LANG;
        }


        final JallalioApplication app = (JallalioApplication) mJallalioActivity.getApplication();
        // Asynchronous call: the result arrives later through success or failure on this object,
        // and those finish the step.
        app.getWebservices().getPlaylistEncrypted(mMxdResultOrderProcess.mVersionId, mMxdResultOrderProcess.mOrderId, typeLocal, typeChromecast, this);
    }

    /**
     * Skips tracking silently when there is no controller or no video.
     */
    private void doTracking() {
        if (processController == null || processController.getVideo() == null) {
            return;
        }

        VideoAsset video = processController.getVideo();
        application.getTrackingComponent().trackVideoOrderProcessAllgemeinerFehler(video);
    }


    @Override
    public void success(PlaylistContainer playlistContainer, Response response) {
        if (playlistContainer == null) {
            showError();
        } else {
            // The outer key is the transmission type's native string and the inner key is a
            // quality label ("hd", "sd" or "fullhd"); the value holds the formats in that class.
            HashMap<String/*TransmissionType*/, HashMap<String/*quality string*/, List<PlaylistContainer.Format>>> byType = new HashMap<String, HashMap<String, List<PlaylistContainer.Format>>>();
            String quality;
            if (mMxdResultOrderProcess.mHdSelected) {
                quality = "hd";
            } else {
                quality = "sd";
            }


            for (PlaylistContainer.PlaylistItem p : playlistContainer.getPlaylistItemList()) {
                for (PlaylistContainer.Profile profile : p.getProfileList()) {
                    // A fresh map is built per profile, and the put below replaces any earlier
                    // profile with the same transmission type, so the last such profile wins.
                    final HashMap<String, List<PlaylistContainer.Format>> byQuality = new HashMap<String, List<PlaylistContainer.Format>>();


                    for (PlaylistContainer.Format f : profile.getFormatList()) {
                        String videoQuality;
                        // Only the first URL of each format is inspected, starting from the
                        // requested quality. The checks run in order and the last match wins: a
                        // URL containing both "uspo1080" and "uspo0576" ends up "sd", and one
                        // matching none keeps the requested label.
                        videoQuality = quality;

                        if (f.getUrlList().get(0).getVideoUrl().contains("uspo1080")) {
                            videoQuality = "fullhd";
                        }
                        if (f.getUrlList().get(0).getVideoUrl().contains("uspo0720")) {
                            videoQuality = "hd";
                        }
                        if (f.getUrlList().get(0).getVideoUrl().contains("uspo0576")) {
                            videoQuality = "sd";
                        }

                        if (!byQuality.containsKey(videoQuality)) {
                            byQuality.put(videoQuality, new ArrayList<PlaylistContainer.Format>());
                        }
                        byQuality.get(videoQuality).add(f);
                    }
                    byType.put(profile.getTransmissionType(), byQuality);

                }

            }

            // Only the requested "hd" or "sd" bucket is looked up, so formats classed "fullhd" are
            // never picked. If the local type or its bucket is absent, the local fields are left
            // untouched and the null check below decides.
            if (byType.containsKey(typeLocal.getNativeType()) && byType.get(typeLocal.getNativeType()).containsKey(quality)) {
                mMxdResultOrderProcess.mVideoUrlLocal = getManifestUrlFromTransmissionTypes(byType, typeLocal, mMxdResultOrderProcess.getLanguage(), quality, AUDIO_STEREO, mMxdResultOrderProcess.mIsStream);
                mMxdResultOrderProcess.mLicenseUrl = getLicenseUrlFromTransmissionTypes(byType, typeLocal, quality);
            }

            if (byType.containsKey(typeChromecast.getNativeType()) && byType.get(typeChromecast.getNativeType()).containsKey(quality)) {
                mMxdResultOrderProcess.mVideoUrlChromecast = getManifestUrlFromTransmissionTypes(byType, typeChromecast, mMxdResultOrderProcess.getLanguage(), quality, AUDIO_STEREO, mMxdResultOrderProcess.mIsStream);
                mMxdResultOrderProcess.mLicenseUrlChromecast = getLicenseUrlFromTransmissionTypes(byType, typeChromecast, quality);
            } else {
                // When Chromecast has no matching bucket it reuses the local URLs, which may
                // themselves be null.
                mMxdResultOrderProcess.mVideoUrlChromecast = mMxdResultOrderProcess.mVideoUrlLocal;
                mMxdResultOrderProcess.mLicenseUrlChromecast = mMxdResultOrderProcess.mLicenseUrl;
            }

            // go to next step
            if (mMxdResultOrderProcess.mLicenseUrl == null || mMxdResultOrderProcess.mVideoUrlLocal == null) {
                showError();
            } else {
                mMxdOrderProcessControllerInterface.performNextStep();
            }
        }
    }

    /**
     * Returns the licence URL of the first format in the bucket; the caller must already have
     * checked that the type and quality keys exist, as success does.
     */
    private String getLicenseUrlFromTransmissionTypes(HashMap<String, HashMap<String, List<PlaylistContainer.Format>>> byType, PlaylistInterface.TransmissionType typeLocal, String quality) {
        return byType.get(typeLocal.getNativeType()).get(quality).get(0).getLicenceUrl();
    }

    /**
     * Picks a manifest URL from one type/quality bucket. With a single format, the first URL of
     * that format is returned. With more formats, URLs are scanned in order. One containing the
     * language plus the audio code (e.g. "de" + "20" = "de20") is returned at once when isStream
     * is false. One containing only the audio code is kept as a fallback while url is still null.
     * For streams, the first URL containing "mux0" is returned immediately, even ahead of a
     * language match; otherwise the last language match is kept. Returns null if nothing matches.
     */
    public String getManifestUrlFromTransmissionTypes(HashMap<String, HashMap<String, List<PlaylistContainer.Format>>> byType, PlaylistInterface.TransmissionType typeLocal, Language lang, String quality, String audioFormat, boolean isStream) {

        String url = null;
        final String language = lang.getTwoLetterLanguageCode() + audioFormat;

        if (byType.get(typeLocal.getNativeType()).get(quality).size() > 1) {
            for (PlaylistContainer.Format f : byType.get(typeLocal.getNativeType()).get(quality)) {
                for (PlaylistContainer.VideoUrl vu : f.getUrlList()) {
                    if (vu.getVideoUrl().contains(language)) {
                        url = vu.getVideoUrl();
                        if (!isStream) {
                            return url;
                        }
                    } else if (vu.getVideoUrl().contains(audioFormat) && url == null) {
                        url = vu.getVideoUrl();
                    }

                    // streams prefer the multiplexed manifest
                    if (isStream && vu.getVideoUrl().contains("mux0")) {
                        return vu.getVideoUrl();
                    }

                }
            }
        } else {
            url = byType.get(typeLocal.getNativeType()).get(quality).get(0).getUrlList().get(0).getVideoUrl();
        }

        return url;
    }


    @Override
    public void failure(RetrofitError error) {
        // Any transport or HTTP error ends the step with the same general error as an empty
        // response.
        showError();
    }


    /**
     * Leaves the dialog open with the general error text and an OK button that dismisses it, then
     * records a general order error for the video.
     */
    private void showError() {
        TextView txt_error_message = (TextView) mRootLayout.findViewById(R.id.mxdvideoorderprocess_textview_descriptiontext);
        txt_error_message.setText(R.string.videoorder_general_error);

        mMxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMxdOrderProcessDialogInterface.dismiss();
            }
        }, R.string.ok, null);

        doTracking();
    }


}
