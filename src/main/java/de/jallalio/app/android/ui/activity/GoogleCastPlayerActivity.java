/*
 * Shows controls and artwork for media held by mCastManager. The static start methods pack a media
 * Bundle, start position, start flag and optional JSON into an intent, and set a flag before
 * launching. onCreate rebuilds mMediaInfo from saved state or the intent, loads artwork, reads the
 * current and available audio languages from custom data, and sizes the seek bar. onResume and
 * each metadata update in GoogleCastConsumer refresh the screen through updateOnMediaInfoChange.
 * Choosing a track in the toolbar popup stores the language, redraws the language bubble and hands
 * a JSON request to the manager.
 */
package de.jallalio.app.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import com.bumptech.glide.g_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.libraries.cast.companionlibrary.a.c_2;
import com.google.android.libraries.cast.companionlibrary.a.d;
import com.google.android.libraries.cast.companionlibrary.cast.b.f;
import com.google.android.libraries.cast.companionlibrary.cast.e;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import de.jallalio.app.android.R;
import de.jallalio.app.android.assetdetail.BlurImageCache;
import de.jallalio.app.android.di.ComponentHolder;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.ui.listener.GeneralCastConsumer;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.core.player.ui.impl.drawables.TextDrawable;
import de.jallalio.core.player.ui.impl.utils.Language;
import de.jallalio.core.player.ui.widgets.PlayerSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * An activity to control a cast session.
 */
@ActivityScope
public class GoogleCastPlayerActivity extends f implements ComponentHolder<ActivityComponent> {

  public static final String EXTRA_MEDIA = "media";
  public static final String EXTRA_START_POINT = "startPoint";
  public static final String EXTRA_SHOULD_START = "shouldStart";
  public static final String EXTRA_CUSTOM_DATA = "customData";
  public static final String LANGUAGE_SWITCH_TYPE = "type";
  public static final String LANGUAGE_SWITCH_LANGUAGE = "language";
  public static final String LANGUAGE_SWITCH_TYPE_SELECTLANGUAGE = "SELECTLANGUAGE";
  /**
   * Group id shared by every language item in the popup; configurePopupWithTracks makes this group
   * single-choice.
   */
  private static final int MENU_GROUP_TRACKS = 1;
  /**
   * Added to a language's list index to form its menu item id, so index 0 gets id 2;
   * onTrackItemClick subtracts it again.
   */
  private static final int ID_OFFSET = 2;

  /**
   * Package-private so the generated members injector can assign it directly.
   */
  e mCastManager;
  @BindView(R.id.toolbar)
  protected Toolbar mToolbar;
  @BindView(R.id.playerseekbar)
  protected PlayerSeekBar mPlayerSeekBar;
  @BindView(R.id.start_text)
  protected TextView mStart;
  @BindView(R.id.end_text)
  protected TextView mEnd;
  @BindView(R.id.pageview)
  protected ImageView mImageView;
  @BindView(R.id.cast_background_image)
  protected ImageView mCastBackgroundImage;

  private MenuItem mMenuItemSelectLanguage;
  /**
   * Filled by setupLanguages; with fewer than two entries the bubble stays hidden and the popup
   * gets no items.
   */
  private ArrayList<Language> mAvailableLanguages = new ArrayList<>();
  /**
   * Starts as "de", and updateOnMediaInfoChange falls back to "de" when custom data names no
   * current language.
   */
  private Language mCurrentLanguage = new Language("de");
  private MediaInfo mMediaInfo;
  private GoogleCastConsumer mCastConsumer;
  private ActivityComponent mActivityComponent;
  /**
   * -1 means no value yet, so the first updateSeekbar call always sets both progress and max.
   */
  private int mLastPosition = -1;
  private int mLastDuration = -1;

  /**
   * Assigned by the members injector, like mCastManager.
   */
  BlurImageCache mBlurImageCache;
  /**
   * Pending blurred-background load; it is cancelled before a new load starts and in onStop.
   */
  private Subscription mBlurImageSubscription;

  /**
   * Sets the cast library's start-cast-activity flag to {@code true}.
   */
  private static void setFlagForStartCastControllerActivity(final Context context) {
    final c_2 pref = new c_2(context);
    pref.a("ccl-start-cast-activity", true);
  }

  /**
   * Starts the cast controller activity for the given media.
   *
   * @param context     the context to start the activity from
   * @param media       the media to play
   * @param position    the position in the video to continue at
   * @param shouldStart whether playback should be started
   * @param customData  optional custom data passed to the activity
   */
  public static void startVideoCastControllerActivity(final Context context, final Bundle media, final int position, final boolean shouldStart, final JSONObject customData) {
    final Intent intent = new Intent(context, GoogleCastPlayerActivity.class);
    intent.putExtra(GoogleCastPlayerActivity.EXTRA_MEDIA, media);
    intent.putExtra(GoogleCastPlayerActivity.EXTRA_START_POINT, position);
    intent.putExtra(GoogleCastPlayerActivity.EXTRA_SHOULD_START, shouldStart);
    // The JSON object is stored in its string form, since an intent extra cannot hold a JSONObject
    // directly.
    if (customData != null) {
      intent.putExtra(GoogleCastPlayerActivity.EXTRA_CUSTOM_DATA, customData.toString());
    }
    // The flag is written before startActivity, so it is already set when the new screen starts.
    setFlagForStartCastControllerActivity(context);
    context.startActivity(intent);
  }

  public static void startVideoCastControllerActivity(final Context context, final Bundle media, final int position, final boolean shouldStart) {
    startVideoCastControllerActivity(context, media, position, shouldStart, null);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Binding and injection come first because every step below uses the views, mCastManager or
    // mBlurImageCache.
    ButterKnife.bind(this);
    InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP);
    Preconditions.checkNotNull(mCastManager);
    // Saved state takes precedence over the intent because onSaveInstanceState stores the latest
    // mMediaInfo, which updateOnMediaInfoChange may have replaced since launch.
    if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_MEDIA)) {
      mMediaInfo = d.a(savedInstanceState.getBundle(EXTRA_MEDIA));
    } else {
      mMediaInfo = d.a(getIntent().getBundleExtra(EXTRA_MEDIA));
    }

    // Without media no artwork is loaded, and setupLanguages keeps its defaults.
    if (mMediaInfo == null) {
      Timber.w("onCreate: media info not available!!");
    } else {
      setupBackgroundImages(mMediaInfo.e());
    }
    setupLanguages();
    // Created once here; onResume and onPause both pass this same instance to the manager.
    mCastConsumer = new GoogleCastConsumer(this, mCastManager);

    mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
    mToolbar.setNavigationOnClickListener(view -> finish());

    // The duration is narrowed to int and is 0 without media, and the seek bar starts at 0.
    final int duration = (mMediaInfo == null ? 0 : (int) mMediaInfo.f());
    mPlayerSeekBar.setInitialPositions(0, 0, duration);
  }

  private MediaMetadata setupBackgroundImages(final MediaMetadata mediaMetadata) {
    // The placeholder goes in only while the tag holds no url, so a blur that has already loaded
    // is not covered by it.
    if (TextUtils.isEmpty((String) mCastBackgroundImage.getTag())) {
      mCastBackgroundImage.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.album_art_placeholder));
    }
    // Missing metadata or an empty image list stops here, after the placeholder step, and returns
    // the metadata unchanged.
    if (mediaMetadata == null || Utils.getSize(mediaMetadata.e()) == 0) {
      Timber.w("setupBackgroundImages: no images provided from media info!");
      return mediaMetadata;
    }
    final List<WebImage> images = mediaMetadata.e();

    if (Utils.getSize(images) == 1) {
      String bigUrl = images.get(0).a().toString();
      // Each pattern matches exactly three digits. So width:320 becomes width:780 and height:180
      // becomes height:0, while width:1200 has only its first three digits replaced, giving
      // width:7800.
      bigUrl = bigUrl.replaceAll("width:\\d\\d\\d", "width:780");
      bigUrl = bigUrl.replaceAll("height:\\d\\d\\d", "height:0");
      Timber.d("setupBackgroundImages: bigUrl=%s", bigUrl);
      mediaMetadata.a(new WebImage(Uri.parse(bigUrl)));
      getIntent().getExtras().putBundle(EXTRA_MEDIA, d.a(mMediaInfo));
      g_2.a(this).a(images.get(1).a())
        .a(R.drawable.album_art_placeholder)
        .a(mImageView);
    }
    // The last image in the list is used for the blurred background.
    final String url = images.get(images.size() - 1).a().toString();
    Timber.d("setupBackgroundImages: setting url=%s", url);

    // Any earlier pending load is cancelled first, so its bitmap cannot arrive after this one.
    unSubscribeBlurImage();

    // The tag records the url of the background on screen, so the same url is not loaded twice.
    // The tag is set only on success, so a failed load is tried again on the next call.
    if (!TextUtils.equals(url, (String) mCastBackgroundImage.getTag())) {
      Timber.d("setupBackgroundImages: setting background image with url=%s", url);
      mBlurImageSubscription = mBlurImageCache.getBlurredImage(url)
        .subscribe(bitmap -> {
          mCastBackgroundImage.setImageBitmap(bitmap);
          mCastBackgroundImage.setTag(url);
        }, e -> {
          Timber.w(e, "setupBackgroundImages: error while loading blurred image!");
        });
    } else {
      Timber.d("setupBackgroundImages: background image already set with url=%s", url);
    }
    return mediaMetadata;
  }

  private void setupLanguages() {
    if (mMediaInfo == null) {
      Timber.w("setupLanguages: media info not available. Using fallback.");
      return;
    }
    final JSONObject customData = mMediaInfo.i();
    try {
      // Without custom data or the currentLanguage2Letter key, the previous list and language are
      // kept as they are.
      if (customData == null || !customData.has("currentLanguage2Letter")) {
        return;
      }
      // Cleared only once the key exists. If audioTracks2Letter is missing or not an array,
      // getJSONArray throws and the list stays empty, although the current language may already be
      // updated.
      mAvailableLanguages.clear();
      final String currentLanguage = customData.getString("currentLanguage2Letter");
      // An empty code keeps the previous language.
      if (!TextUtils.isEmpty(currentLanguage)) {
        mCurrentLanguage = new Language(currentLanguage);
      }
      final JSONArray audioTracks = customData.getJSONArray("audioTracks2Letter");
      // For example, ["de","en"] yields two entries, which is enough for adaptLanguageBubble to
      // show the bubble.
      for (int i = 0; i < audioTracks.length(); i++) {
        final String language = audioTracks.getString(i);
        mAvailableLanguages.add(new Language(language));
      }
    } catch (final JSONException e) {
      Timber.w(e, "setupLanguages: error. Using fallback.");
    }
  }

  @Override
  protected void onPause() {
    // Runs before super.onPause and passes mCastConsumer to b, matching the call to a in onResume.
    mCastManager.c();
    mCastManager.b(mCastConsumer);
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Cancels the blur load, so its callback does not set a bitmap while the screen is stopped.
    unSubscribeBlurImage();
  }

  @Override
  protected void onResume() {
    try {
      // If the superclass throws a NullPointerException, it is logged and the screen finishes; the
      // return skips the media check and the consumer hand-off below.
      super.onResume();
    } catch (final NullPointerException e) {
      Timber.e(e, "MediaInfo is null");
      finish();
      return;
    }
    try {
      // Media is refreshed when the manager's media has a different b() value than mMediaInfo, or
      // when the manager has media but this screen has none.
      if (mCastManager.F() || mCastManager.E()) {
        if (mCastManager.H() != null && mMediaInfo != null) {
          if (!mMediaInfo.b().equals(mCastManager.H().b())) {
            updateOnMediaInfoChange();
          }
        } else if (mCastManager.H() != null && mMediaInfo == null) {
          updateOnMediaInfoChange();
        }
      }
    } catch (final NoConnectionException | TransientNetworkDisconnectionException e) {
      Timber.w(e, "onResume");
    }
    // The consumer is handed over after the media check, and only when the superclass resume
    // succeeded.
    mCastManager.a(mCastConsumer);
    mCastManager.b();

    // Closes the screen when neither f() nor g() holds; the consumer has already been passed to a
    // at this point.
    if (!mCastManager.f() && !mCastManager.g()) {
      Timber.w("onResume: cast manager not connected. Closing activity");
      finish();
    }
  }

  @Override
  protected void onPostResume() {
    try {
      // Same handling as in onResume: a NullPointerException from the superclass closes the
      // screen.
      super.onPostResume();
    } catch (final NullPointerException e) {
      Timber.e(e, "MediaInfo is null");
      finish();
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == R.id.menu_select_language) {
      // The popup is anchored to the toolbar view of the language item, and the superclass still
      // receives every selection.
      showAudioPopup(mToolbar.findViewById(R.id.menu_select_language));
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    final boolean result = super.onCreateOptionsMenu(menu);
    // The item comes from the toolbar's own menu, not the menu argument; until this line runs,
    // adaptLanguageBubble returns without effect.
    mMenuItemSelectLanguage = mToolbar.getMenu().findItem(R.id.menu_select_language);
    adaptLanguageBubble();
    return result;
  }

  public void showAudioPopup(final View view) {
    final PopupMenu popup = new PopupMenu(this, view);
    // This custom listener always returns false, so every click reaches onTrackItemClick.
    configurePopupWithTracks(popup, item -> false);
    popup.show();
  }

  private void configurePopupWithTracks(final PopupMenu popup,
                                        final PopupMenu.OnMenuItemClickListener customItemClickListener) {
    // With fewer than two languages, neither items nor a listener are added.
    if (mAvailableLanguages.size() < 2) {
      return;
    }
    // The custom listener is asked first; onTrackItemClick runs only when it is null or returns
    // false.
    popup.setOnMenuItemClickListener(item -> (customItemClickListener != null
      && customItemClickListener.onMenuItemClick(item))
      || onTrackItemClick(item));
    final Menu menu = popup.getMenu();
    int currentTrackId = -1;
    for (int i = 0; i < mAvailableLanguages.size(); i++) {
      // Ids are the index plus ID_OFFSET. For [de, en, fr] the items get ids 2, 3 and 4, and if
      // the current language is en, item 3 is checked.
      menu.add(MENU_GROUP_TRACKS, i + ID_OFFSET, 0, mAvailableLanguages.get(i)
        .getDisplayLanguage());
      if (mAvailableLanguages.get(i).equals(mCurrentLanguage)) {
        currentTrackId = i;
      }
    }
    // Exclusive checking means at most one track shows as selected.
    menu.setGroupCheckable(MENU_GROUP_TRACKS, true, true);
    if (currentTrackId >= 0) {
      menu.findItem(currentTrackId + ID_OFFSET).setChecked(true);
    }
  }

  private boolean onTrackItemClick(final MenuItem item) {
    // Only items in the track group are handled; any other item returns false.
    if (mCastManager != null && item.getGroupId() == MENU_GROUP_TRACKS) {
      final int itemId = item.getItemId();
      // Reverses the id offset, so id 3 maps back to index 1.
      mCurrentLanguage = mAvailableLanguages.get(itemId - ID_OFFSET);
      // The language and the bubble change before the manager call, so they stay changed even when
      // that call throws.
      adaptLanguageBubble();
      try {
        // Builds {"type":"SELECTLANGUAGE","language":code} with the code from getISO2LanguageCode
        // and hands it to the manager's b as a string.
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put(GoogleCastPlayerActivity.LANGUAGE_SWITCH_TYPE, GoogleCastPlayerActivity.LANGUAGE_SWITCH_TYPE_SELECTLANGUAGE);
        jsonObject.put(GoogleCastPlayerActivity.LANGUAGE_SWITCH_LANGUAGE, mCurrentLanguage.getISO2LanguageCode());
        mCastManager.b(jsonObject.toString());
      } catch (final JSONException | TransientNetworkDisconnectionException | NoConnectionException e) {
        Timber.w(e, "onTrackItemClick: error=");
      }
      // Track clicks count as handled even when the manager call failed.
      return true;
    }
    return false;
  }

  /**
   * Unsubscribe blur image from {@link #setupBackgroundImages(MediaMetadata)}
   */
  private void unSubscribeBlurImage() {
    // Both guards make calls before any load, and repeated calls, do nothing.
    if (mBlurImageSubscription != null && !mBlurImageSubscription.isUnsubscribed()) {
      mBlurImageSubscription.unsubscribe();
    }
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    // Stored under EXTRA_MEDIA, the key that onCreate checks in saved state before it falls back
    // to the intent.
    outState.putBundle(EXTRA_MEDIA, d.a(mMediaInfo));
    super.onSaveInstanceState(outState);
  }

  @Override
  public void adjustControllersForLiveStream(final boolean isLive) {
    super.adjustControllersForLiveStream(isLive);
    // Binds the views again if mStart is null, because the next two lines dereference mStart and
    // mEnd.
    ensureViewInjection(mStart);
    mStart.setVisibility(View.GONE);
    mEnd.setVisibility(View.GONE);
  }

  @Override
  public void updateSeekbar(final int position, final int duration) {
    super.updateSeekbar(position, duration);
    Timber.v("updateProgress: position=%d, duration=%d", position, duration);
    // Both values are cached so that ticks with unchanged numbers skip the seek bar. For example,
    // calls with (1000, 60000) and then (2000, 60000) set max once and progress twice.
    if (mLastDuration != duration) {
      mPlayerSeekBar.setMax(duration);
      mLastDuration = duration;
    }
    if (mLastPosition != position) {
      mPlayerSeekBar.setProgress(position);
      mLastPosition = position;
    }
  }

  /**
   * Injects view references if not already done.
   */
  private void ensureViewInjection(final Object view) {
    // One field stands in for all bindings: when it is null every view is bound again, and
    // otherwise nothing happens.
    if (view == null) {
      ButterKnife.bind(this);
    }
  }

  @Override
  public ActivityComponent getComponent() {
    return mActivityComponent;
  }

  @Override
  public void setComponent(final ActivityComponent component) {
    mActivityComponent = component;
    // Injection into this activity runs every time a component is set.
    component.inject(this);
  }

  /**
   * After the base class handles a metadata update, reloads the screen from the manager's current
   * media.
   */
  private class GoogleCastConsumer extends GeneralCastConsumer {

    GoogleCastConsumer(final AppCompatActivity playerActivity, final e castManager) {
      super(playerActivity, castManager);
    }

    @Override
    public void onRemoteMediaPlayerMetadataUpdated() {
      super.onRemoteMediaPlayerMetadataUpdated();
      updateOnMediaInfoChange();
    }
  }

  private void updateOnMediaInfoChange() {
    try {
      // mMediaInfo is replaced even when H() returns null, and in that case nothing else is
      // updated.
      mMediaInfo = mCastManager.H();
      if (mMediaInfo != null) {
        Timber.d("updateOnMediaInfoChange: content id=%s", mMediaInfo.b());
        final MediaMetadata mediaMetadata = mMediaInfo.e();
        // A subtitle is set only when a series title exists. The format receives the season first
        // and then the episode, so season 2, episode 5 passes (2, 5).
        if (mediaMetadata != null && !TextUtils.isEmpty(mediaMetadata.a(
          "com.google.android.gms.cast.metadata.SERIES_TITLE"))) {
          final int episode = mediaMetadata.b(
            "com.google.android.gms.cast.metadata.EPISODE_NUMBER");
          final int season = mediaMetadata.b("com.google.android.gms.cast.metadata.SEASON_NUMBER");
          ensureViewInjection(mToolbar);
          mToolbar.setSubtitle(String.format(getString(R.string.cast_episode_desc), season, episode));
        }
        final JSONObject customData = mMediaInfo.i();
        Timber.d("onRemoteMediaPlayerMetadataUpdated: customData=%s", customData);
        // Falls back to de without the key; a failing getString throws a JSONException, which is
        // caught below.
        mCurrentLanguage = customData != null && customData.has("currentLanguage2Letter") ? new Language(customData.getString("currentLanguage2Letter")) : new Language("de");
        ensureViewInjection(mMenuItemSelectLanguage);
        //always update languages on metadata updates
        setupLanguages();
        setupBackgroundImages(mediaMetadata);
        // Runs after setupLanguages, so the bubble reflects the refreshed list.
        adaptLanguageBubble();
      }
    } catch (final TransientNetworkDisconnectionException | NoConnectionException | JSONException e) {
      Timber.w(e, "could not update on media info change");
    }
  }

  private void adaptLanguageBubble() {
    // Does nothing until onCreateOptionsMenu has found the menu item.
    if (mMenuItemSelectLanguage == null) {
      return;
    }
    // With no languages or only one, the bubble is hidden; with two or more it shows the current
    // code.
    if (mAvailableLanguages.size() < 2) {
      mMenuItemSelectLanguage.setVisible(false);
    } else {
      mMenuItemSelectLanguage.setVisible(true);
      TextDrawable.setLanguageBubble(mMenuItemSelectLanguage, mCurrentLanguage.getISO2LanguageCode(), this);
    }
  }
}
